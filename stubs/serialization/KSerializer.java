// Stands for kotlinx-serialization's KSerializer.
package serialization;

public interface KSerializer {
}
