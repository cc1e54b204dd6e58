package app.sync

/**
 * Runs as a cancellation handler; cause is never read, and kind alone picks the branch.
 */
class CancelHandler(
    private val mutex: coroutines.MutexImpl,
    source: coroutines.CancellableContinuationWithOwner,
    private val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> mutex.unlock(null)
            else -> {
                // For any non-zero kind, the owner is reset on mutex before unlock runs, so unlock
                // sees the cleared value.
                coroutines.MutexImpl.ownerUpdater.set(mutex, null)
                mutex.unlock(null)
            }
        }
    }
}
