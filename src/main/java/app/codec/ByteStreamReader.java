/*
 * Reads four-byte integers in either byte order from the ByteReader stream and compares
 * four-character tags against them. Both int readers share one 4-byte scratch array per thread.
 */
package app.codec;

import android.text.TextUtils;

import app.stream.ByteReader;

public final class ByteStreamReader extends ByteReader {
    public final static ThreadLocal<byte[]> threadBuffer = new ThreadLocal<>();

    public final int readIntLittleEndian() {
        var buffer = threadBuffer.get();
        if (buffer == null) {
            buffer = new byte[4];
            threadBuffer.set(buffer);
        }
        readFully(buffer, 0, 4);
        // Stream bytes 01 02 03 04 decode as 0x04030201 here and as 0x01020304 in
        // readIntBigEndian. Masking with 0xFF stops negative bytes from sign-extending.
        return ((int) buffer[0] & 0xFF) | (((int) buffer[1] & 0xFF) << 8) | (((int) buffer[2] & 0xFF) << 16) | (((int) buffer[3] & 0xFF) << 24);
    }

    public final int readIntBigEndian() {
        var buffer = threadBuffer.get();
        if (buffer == null) {
            buffer = new byte[4];
            threadBuffer.set(buffer);
        }
        readFully(buffer, 0, 4);
        int result = ((int) buffer[0] & 0xFF) << 24;
        result |= ((int) buffer[1] & 0xFF) << 16;
        result |= ((int) buffer[2] & 0xFF) << 8;
        result |= ((int) buffer[3] & 0xFF);
        return result;
    }

    public final boolean matchesTag(String tag) {
        if (TextUtils.isEmpty(tag) || tag.length() != 4) {
            return false;
        }

        // The four bytes are consumed even when the match fails, while a null, empty or
        // wrong-length tag returns before reading anything. Stream bytes 'A','B','C','D' match the
        // tag "ABCD".
        int intTag = readIntLittleEndian();
        for (int i = 0; i < 4; i++) {
            int value = intTag >> (8 * i) & 0xFF;
            if (value != (tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public ByteStreamReader(int length) {
        super(length);
    }
}
