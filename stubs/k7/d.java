// Stands for kotlinx-coroutines' MutexImpl (internal): g updates its owner, c(owner) unlocks it.
package k7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class d {
    public volatile Object owner;
    public volatile boolean locked;

    public static final AtomicReferenceFieldUpdater<d, Object> g =
            AtomicReferenceFieldUpdater.newUpdater(d.class, Object.class, "owner");

    /** Unlocks; the owner, if given, must be the one holding the lock. */
    public void c(Object owner) {
        if (owner != null && this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        g.set(this, null);
        locked = false;
    }
}
