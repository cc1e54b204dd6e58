// Stands for kotlin-reflect's StorageManager: the owner of lazily computed values.
package n6;

public interface l_2 {
}
