/*
 * Writes ints byte by byte into a reusable ByteBuffer and hands it to Glide as a DataRewinder.
 * resetBuffer must run before any write, because it creates the buffer when none exists.
 */
package app.codec;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 数据流
 */
public final class ByteBufferWriter implements DataRewinder<ByteBuffer> {

    public ByteBuffer buffer;

    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        // Only the position is reset; the limit stays where clear() left it.
        return buffer;
    }

    @Override
    public void cleanup() {
    }

    public void writeIntBigEndian(int value) {
        // The explicit shifts fix the byte order whatever the buffer's order setting is:
        // 0x01020304 is written as 01 02 03 04 here and as 04 03 02 01 by the little-endian
        // variant.
        writeByte((byte) (value >> 24 & 0xFF));
        writeByte((byte) (value >> 16 & 0xFF));
        writeByte((byte) (value >> 8 & 0xFF));
        writeByte((byte) (value & 0xFF));
    }

    public void writeByte(byte value) {
        this.buffer.put(value);
    }

    public void writeIntLittleEndian(int value) {
        writeByte((byte) (value & 0xFF));
        writeByte((byte) (value >> 8 & 0xFF));
        writeByte((byte) (value >> 16 & 0xFF));
        writeByte((byte) (value >> 24 & 0xFF));
    }

    public void resetBuffer(int length) {
        // A new buffer is allocated only when the request exceeds the current capacity; otherwise
        // the old one is cleared and reused, so capacity never shrinks.
        if (this.buffer == null || length > this.buffer.capacity()) {
            this.buffer = ByteBuffer.allocate(length);
            this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        ((Buffer) this.buffer).clear();
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
