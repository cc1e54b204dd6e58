/*
 * Creates a fresh semaphore segment for the given id, linked to the previous segment, which may be
 * null.
 */
package app.sync

import coroutines.SemaphoreSegment

object AcquireSegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
