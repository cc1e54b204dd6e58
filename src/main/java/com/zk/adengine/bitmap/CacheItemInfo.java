/*
 * Record of a file name, scale, weakly held bitmap and pixel size.
 */
package com.zk.adengine.bitmap;

import java.lang.ref.WeakReference;

public final class CacheItemInfo {
	public String fileName;
	public float scale;
	public WeakReference bitmapRef;
	public int width, height;

}
