/*
 * Wraps one key and scale of a BitmapLoader as a BitmapSource. Construction requests the bitmap
 * and weakly registers the handle as a listener on the entry, so cache updates reach onCacheUpdate
 * and are forwarded to the loader's dispatchUpdate. getBitmap asks the loader again on every call.
 */
package com.zk.adengine.bitmap;

import android.graphics.Bitmap;

import com.zk.adengine.lk_interfaces.BitmapSource;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class BitmapHandle implements BitmapSource, BitmapListener {

    public final BitmapLoader owner;

    public final String key;
    public final float scale;

    public BitmapHandle(BitmapLoader owner, String key, float scale) {
        this.owner = owner;
        this.key = key;
        this.scale = scale;
        owner.requestBitmap(1, key, scale);
        BitmapEntry entry = owner.getEntry(key, scale, true);
        // Listeners are held weakly so the entry does not keep the handle alive, and the identity
        // scan stops a handle from being added twice.
        synchronized (entry.listeners) {
            Iterator<WeakReference<BitmapListener>> iter = entry.listeners.iterator();
            while (iter.hasNext()) {
                WeakReference<BitmapListener> ref = iter.next();
                if (ref.get() == this) {
                    return;
                }
            }
            entry.listeners.add(new WeakReference<BitmapListener>(this));
        }
    }

    @Override
    public int getWidth() {
        BitmapLoader loader = owner;
        String key = this.key;
        float scale = this.scale;
        BitmapEntry bitmapEntry;
        // Finds the entry by the loader's makeKey form under the loader lock, then reads width
        // under the entry lock, which setBitmap also takes.
        synchronized (loader) {
            String newKey = BitmapLoader.makeKey(scale, key);
            bitmapEntry = loader.bitmapCache.get(newKey);
        }

        synchronized (bitmapEntry) {
            return bitmapEntry.width;
        }
    }

    @Override
    public int getHeight() {
        BitmapLoader loader = owner;
        String key = this.key;
        float scale = this.scale;
        BitmapEntry bitmapEntry;
        synchronized (loader) {
            String newKey = BitmapLoader.makeKey(scale, key);
            bitmapEntry = loader.bitmapCache.get(newKey);
        }

        synchronized (bitmapEntry) {
            return bitmapEntry.height;
        }
    }

    @Override
    public Bitmap getBitmap() {
        return owner.requestBitmap(0, key, scale);
    }

    @Override
    public void onCacheUpdate(String key, float scale, boolean sticky) {
        // Forwards the key and scale it was notified with, not this handle's own fields.
        owner.dispatchUpdate(key, scale, sticky);
    }
}
