// Bundled cache role: the store a CacheHolder owns.
package app.cache;

public final class CacheStore {
}
