// Stands for the protobuf-lite Parser interface used by kotlin-reflect's metadata reader.
package protobuf;

public interface Parser {
}
