package app.sync

/**
 * Runs as a cancellation handler; cause is never read, and kind alone picks the branch.
 */
class CancelHandler(
    private val semaphore: k7.d,
    source: k7.c,
    private val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> semaphore.c(null)
            else -> {
                // For any non-zero kind, g is reset on semaphore before c runs, so c sees the
                // cleared value.
                k7.d.g.set(semaphore, null)
                semaphore.c(null)
            }
        }
    }
}
