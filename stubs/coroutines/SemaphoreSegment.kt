// Stands for kotlinx-coroutines' SemaphoreSegment (private there): one segment of a semaphore's waiter queue.
package coroutines

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, pointers: Int) {
    @Volatile
    var pointers: Int = pointers
}
