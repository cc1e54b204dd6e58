/*
 * Glide cache-key updater that feeds the key bytes, then the 8-byte encoding of a Long option
 * value, into the digest, using one shared ByteBuffer for the encoding.
 */
package app.codec;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 自定义缓存key
 */
public final class LongDigestKey implements ByteBufferHolder, CacheKeyUpdater {
    public final ByteBuffer buffer;

    public LongDigestKey(ByteBuffer buffer) {
        this.buffer = buffer;
        ((Buffer) this.buffer).position(0);
    }

    @Override
    public void update(byte[] bytes, Object o, MessageDigest messageDigest) {
        Long value = (Long) o;
        messageDigest.update(bytes);
        // The buffer is shared across calls, so the long is written and the array read under its
        // lock. Resetting the position puts the long in the first eight bytes every time.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putLong(value).array());
        }
    }

    public int remaining() {
        return buffer.limit() - buffer.position();
    }

    public LongDigestKey() {
        buffer = ByteBuffer.allocate(8);
    }
}
