// Stands for kotlinx-serialization's Encoder: the format a serializer writes to.
package app.codec;

public interface ValueEncoder {
}
