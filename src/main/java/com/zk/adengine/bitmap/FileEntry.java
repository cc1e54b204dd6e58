/*
 * One path with its loaded bytes; data stays null until a read succeeds.
 */
package com.zk.adengine.bitmap;

public final class FileEntry {
	public String path;
	public byte[] data;
}
