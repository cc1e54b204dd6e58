// Stands for okio's ByteString: immutable bytes, ordered byte by byte (unsigned).
package bytes;

public class ByteString implements Comparable<ByteString> {
    private final byte[] data;
    /** The text the bytes were encoded from, when known (encodeUtf8). */
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    /** Whether this starts with the first byteCount bytes of other. */
    public boolean rangeEquals(ByteString other, int byteCount) {
        if (byteCount > data.length || byteCount > other.data.length) return false;
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != other.data[i]) return false;
        }
        return true;
    }

    @Override
    public int compareTo(ByteString other) {
        int size = Math.min(data.length, other.data.length);
        for (int i = 0; i < size; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) return a < b ? -1 : 1;
        }
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && java.util.Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
