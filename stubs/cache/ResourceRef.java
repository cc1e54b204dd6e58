// Bundled image-loader role (Glide's weak reference to an active resource).
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceRef extends WeakReference<Object> {
    public ResourceRef(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
