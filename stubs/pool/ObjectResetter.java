// Bundled image-loader role (Glide's FactoryPools.Resetter): clears a pooled object before reuse.
package pool;

public interface ObjectResetter {
    void reset(Object value);
}
