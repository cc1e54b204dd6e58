/*
 * A fixed BitmapSource whose size and bitmap are public fields; the getters lock the instance, so
 * a writer holding the same lock updates them together.
 */
package com.zk.adengine.bitmap;

import android.graphics.Bitmap;

import com.zk.adengine.lk_interfaces.BitmapSource;

public final class BitmapInfo implements BitmapSource {

	public int width;

	public int height;

	public Bitmap bitmap;

	@Override
	synchronized public int getWidth() {
		return width;
	}

	@Override
	synchronized public int getHeight() {
		return height;
	}

	@Override
	synchronized public Bitmap getBitmap() {
		return this.bitmap;
	}
}
