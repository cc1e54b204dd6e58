// Bundled I/O library role (Okio's ByteString): immutable bytes, with the text they were encoded from when known.
package io;

public class ByteString {
    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
