/*
 * Emits one value per second to a collector, counting down from initialCount.
 */
package app.dorneren.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CountdownFlow(private val initialCount: Int) {
    suspend fun emitCountdown(collector: FlowCollector<Int>) {
        var remaining = initialCount
        // A start of 3 emits 3, 2, 1, 0 and still waits after 0. A negative start emits nothing.
        while (remaining >= 0) {
            collector.emit(remaining)
            remaining--
            delay(1000.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
