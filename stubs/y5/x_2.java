// Stands for the protobuf-lite Parser interface used by kotlin-reflect's metadata reader.
package y5;

public interface x_2 {
}
