// Bundled image-loader role (Glide's FactoryPools.Factory): creates a new pooled object.
package pool;

public interface ObjectFactory {
    Object create();
}
