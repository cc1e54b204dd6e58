/*
 * A Runnable, posted to the loader's main handler, that tells each live listener of one cache
 * entry that the entry changed. It first prunes weak references whose listeners were collected,
 * then notifies the rest with the entry's key, its scale and the sticky flag given at
 * construction.
 */
package com.zk.adengine.bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public final class CallbackNotifier implements Runnable {

	public final BitmapLoader cache;
	public final String key;
	public final float scale;
	public final boolean sticky;

	public CallbackNotifier(BitmapLoader cache, String key, float scale,
			boolean sticky) {
		this.cache = cache;
		this.key = key;
		this.scale = scale;
		this.sticky = sticky;
	}

	@Override
	public void run() {
		// Does nothing once the loader is released or when getEntry finds no entry.
		if (!cache.released) {
			BitmapEntry entry = cache.getEntry(key, scale, false);
			if (entry != null) {
				int size;
				synchronized (entry.listeners) {
					// drop references whose listeners have been collected
					HashSet<WeakReference<BitmapListener>> alive = new HashSet<WeakReference<BitmapListener>>();
					Iterator<WeakReference<BitmapListener>> iterator = entry.listeners.iterator();
					while (iterator.hasNext()) {
						WeakReference<BitmapListener> reference = iterator.next();
						if (reference.get() != null) {
							alive.add(reference);
						}
					}
					entry.listeners.clear();
					entry.listeners.addAll(alive);
					size = entry.listeners.size();
				}
				// The lock is dropped between pruning and notifying, so a listener collected in
				// between is caught by the null check below.
				if (size != 0) {
					synchronized (entry.listeners) {
						for (WeakReference<BitmapListener> reference : entry.listeners) {
							BitmapListener listener = reference.get();
							if (listener != null) {
								listener.onCacheUpdate(entry.key, entry.scale, sticky);
							}
						}
					}
				}
			}
		}
	}

}
