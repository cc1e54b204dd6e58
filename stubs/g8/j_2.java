// Stands for okio's ByteString: immutable bytes, ordered byte by byte (unsigned).
package g8;

public class j_2 implements Comparable<j_2> {
    private final byte[] data;
    /** The text the bytes were encoded from, when known (encodeUtf8). */
    public String utf8;

    public j_2(byte[] data) {
        this.data = data.clone();
    }

    /** The size. */
    public int a() {
        return data.length;
    }

    /** The byte at index. */
    public byte d(int index) {
        return data[index];
    }

    /** Whether this starts with the first byteCount bytes of other. */
    public boolean f(j_2 other, int byteCount) {
        if (byteCount > data.length || byteCount > other.data.length) return false;
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != other.data[i]) return false;
        }
        return true;
    }

    @Override
    public int compareTo(j_2 other) {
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
        return other instanceof j_2 && java.util.Arrays.equals(((j_2) other).data, data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }
}
