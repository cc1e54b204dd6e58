/*
 * Cache record for one key and scale, with weakly held listeners that are told when its bitmap
 * changes.
 */
package com.zk.adengine.bitmap;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class BitmapEntry {
	public String key;
	public float scale;
	public Bitmap bitmap;
	public int width, height;
	public HashSet<WeakReference<BitmapListener>> listeners;

	/**
	 * Locks the entry so readers that also lock it see width and height that match the bitmap.
	 */
	public final synchronized void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}

}
