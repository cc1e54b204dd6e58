package app.sync

import coroutines.SemaphoreSegment

object ResumeSegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * Same construction as AcquireSegmentCreator: a new segment for id, linked to prev, which may be
     * null.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
