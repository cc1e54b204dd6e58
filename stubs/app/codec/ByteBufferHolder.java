// Bundled codec role (animation-file player's buffer holder): a type that holds a ByteBuffer.
package app.codec;

public interface ByteBufferHolder {
}
