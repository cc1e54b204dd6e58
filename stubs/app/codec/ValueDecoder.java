// Stands for kotlinx-serialization's Decoder: the format a serializer reads from.
package app.codec;

public interface ValueDecoder {
}
