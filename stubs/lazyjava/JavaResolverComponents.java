// Stands for kotlin-reflect's JavaResolverComponents: the storage manager the lazy values use.
package lazyjava;

public final class JavaResolverComponents {
    public final storage.StorageManager storageManager;

    public JavaResolverComponents(storage.StorageManager storageManager) {
        this.storageManager = storageManager;
    }
}
