/*
 * Runs load requests for BitmapLoader entries on the given looper. what 0 only pulls the file's
 * bytes into the loader's byteCache, while any other what decodes at the entry's scale, stores the
 * bitmap and posts a sticky CallbackNotifier to the main handler.
 */
package com.zk.adengine.bitmap;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LoadHandler extends Handler {
	public final BitmapLoader cache;
	public volatile boolean quit = false;
	public volatile boolean waiting = false;
	public volatile long timeout = 0;

	public LoadHandler(BitmapLoader cache, Looper looper) {
		super(looper);
		this.cache = cache;
	}

	public synchronized void wakeUp() {
		waiting = false;
		notify();
	}

	@Override
	public void handleMessage(Message msg) {
		if (!quit) {
			// While waiting is set, a message blocks for up to timeout ms or until wakeUp; a
			// timeout of 0 waits until wakeUp.
			synchronized (this) {
				if (waiting) {
					try {
						wait(timeout);
					} catch (InterruptedException e) {
					}
					waiting = false;
				}
			}

			if (!quit) {
				BitmapEntry entry = (BitmapEntry) msg.obj;
				synchronized (entry) {
					// An entry that already has a bitmap is skipped.
					if (entry.bitmap != null) {
						return;
					}
				}
				if (msg.what == 0) {
					cache.byteCache.readBytes(entry.key);
				} else {
					Bitmap bmp = cache.decodeBitmap(entry.scale, entry.key);
					if (bmp != null) {
						// If quit was set during decoding, the bitmap is recycled rather than
						// stored.
						if (quit) {
							bmp.recycle();
						} else {
							entry.setBitmap(bmp);
							if (!cache.released) {
								cache.mainHandler.post(new CallbackNotifier(cache,
										entry.key, entry.scale, true));
							}
						}
					}
				}
			}
		}
	}
}
