// Bundled image-loader role (Glide's image header reader): reads the bytes of an image header.
package headers;

import java.io.IOException;

public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;

    long skip(long byteCount) throws IOException;
}
