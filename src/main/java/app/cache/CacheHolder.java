/*
 * Metadata owner that gives each instance its own new CacheStore.
 */
package app.cache;

import meta.MetadataOwner;

public final class CacheHolder implements MetadataOwner {
   public final CacheStore cache = new CacheStore();
}
