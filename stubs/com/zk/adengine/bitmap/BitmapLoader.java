// Stand-in for the engine's bitmap loader: a cache of BitmapEntry by key and scale, decoded through MultiDispatcher.
package com.zk.adengine.bitmap;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import app.adapter.MultiDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class BitmapLoader {
    public HashMap<String, BitmapEntry> bitmapCache;
    public FileByteCache byteCache;
    public MultiDispatcher dispatcher;
    public Handler mainHandler;
    public ArrayList pendingTasks;
    public HashMap taskMap, listeners;
    public HashSet loadingKeys;
    public int targetWidth, targetHeight, maxThreads;
    public boolean paused, enabled, released;
    public HandlerThread workerThread;
    public com.zk.adengine.lk_sdkwrapper.AdEngine engine;

    public static String makeKey(float scale, String key) {
        return key + "_" + scale;
    }

    public synchronized BitmapEntry getEntry(String key, float scale, boolean create) {
        String id = makeKey(scale, key);
        BitmapEntry entry = bitmapCache.get(id);
        if (entry == null && create) {
            entry = new BitmapEntry();
            entry.key = key;
            entry.scale = scale;
            entry.listeners = new HashSet<>();
            bitmapCache.put(id, entry);
        }
        return entry;
    }

    /** Mode 0 returns the bitmap, decoding it when missing; mode 1 only makes sure it is decoded. */
    public Bitmap requestBitmap(int mode, String key, float scale) {
        BitmapEntry entry = getEntry(key, scale, true);
        synchronized (entry) {
            if (entry.bitmap == null) {
                Bitmap bitmap = decodeBitmap(scale, key);
                if (bitmap != null) {
                    entry.setBitmap(bitmap);
                }
            }
            return mode == 0 ? entry.bitmap : null;
        }
    }

    public Bitmap decodeBitmap(float scale, String key) {
        return dispatcher.maybeLoadBitmap(key, scale, targetWidth, targetHeight, byteCache.readBytes(key));
    }

    public void dispatchUpdate(String key, float scale, boolean sticky) {
        if (!released) {
            mainHandler.post(new CallbackNotifier(this, key, scale, sticky));
        }
    }

    public void bitmapDispose() {
        released = true;
        bitmapCache.clear();
        workerThread.quit();
    }
}
