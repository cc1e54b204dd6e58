// Bundled image-loader role (Glide's active-resource cleaner): drops the entries whose resource was collected.
package cache;

import cache.ResourceRef;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<ResourceRef> active = ConcurrentHashMap.newKeySet();

    public void clean(ResourceRef ref) {
        active.remove(ref);
    }
}
