// Bundled image-loader role: one reusable entry of an object pool.
package entry;

public final class PoolEntry {
}
