// Stands for kotlinx-coroutines' SemaphoreSegment (private there): one segment of a semaphore's waiter queue.
package k7

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, pointers: Int) {
    @Volatile
    var pointers: Int = pointers
}
