// Stands for kotlin-reflect's StorageManager: the owner of lazily computed values.
package storage;

public interface StorageManager {
}
