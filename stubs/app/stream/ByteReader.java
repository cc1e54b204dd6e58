// Bundled codec role (animation-file player's byte reader): reads bytes from a buffer of the given length.
package app.stream;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(int length) {
        this.data = new byte[length];
    }

    public void readFully(byte[] buffer, int offset, int count) {
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
    }
}
