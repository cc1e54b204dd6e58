package app.sync

import k7.SemaphoreSegment

object SegmentCreatorBackup : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * Same construction as SegmentCreator: a new segment for id, linked to prev, which may be
     * null.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
