// Stands for kotlinx-serialization's KSerializer.
package l7;

public interface c {
}
