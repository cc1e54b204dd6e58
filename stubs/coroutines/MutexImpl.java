// Stands for kotlinx-coroutines' MutexImpl (internal): ownerUpdater updates its owner, unlock(owner) unlocks it.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexImpl {
    public volatile Object owner;
    public volatile boolean locked;

    public static final AtomicReferenceFieldUpdater<MutexImpl, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl.class, Object.class, "owner");

    /** Unlocks; the owner, if given, must be the one holding the lock. */
    public void unlock(Object owner) {
        if (owner != null && this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        ownerUpdater.set(this, null);
        locked = false;
    }
}
