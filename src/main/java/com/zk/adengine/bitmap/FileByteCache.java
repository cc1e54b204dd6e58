/*
 * Loads whole files into memory and keeps each file's bytes keyed by path, so repeated readBytes
 * calls for one path return the same array. The variant only picks which branch builds the map,
 * and every branch stores an empty HashMap.
 */
package com.zk.adengine.bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public final class FileByteCache {

	public final HashMap<String, FileEntry> entries;

	public FileByteCache(int variant) {
		super();
		switch (variant) {
			case 1:
				entries = new HashMap<String, FileEntry>();
				// variant 1 also allocates a second map that is not kept
				new HashMap<String, FileEntry>();
				break;
			case 2:
				entries = new HashMap<String, FileEntry>();
				break;
			default:
				entries = new HashMap<String, FileEntry>();
				break;
		}
	}

	public byte[] readBytes(String path) {
		FileEntry entry;
		// The map lock covers only lookup and insert; reading holds just the entry lock, so
		// different paths load in parallel and a second caller for the same path waits, then gets
		// the cached array.
		synchronized (this) {
			entry = entries.get(path);
			if (entry == null) {
				entry = new FileEntry();
				entry.path = path;
				entries.put(path, entry);
			}
		}
		synchronized (entry) {
			if (entry.data == null) {
				FileInputStream fileInputStream = null;
				try {
					File file = new File(entry.path);
					fileInputStream = new FileInputStream(file);
					int fileLength = (int) file.length();
					entry.data = new byte[fileLength];
					int offset = 0;
					// read may return fewer bytes than asked, so it loops, for example 6 then 4
					// bytes for a 10-byte file.
					while (offset < fileLength) {
						int readLength = fileInputStream.read(entry.data,
								offset, fileLength - offset);
						if (readLength == -1) {
							break;
						}
						offset += readLength;
					}
				} catch (Exception e) {
					// Any failure, including a missing file, returns null; the entry stays mapped
					// with null data, so the next call retries.
					entry.data = null;
				} finally {
					if (fileInputStream != null) {
						try {
							fileInputStream.close();
						} catch (IOException e) {
						}
					}
				}
			}
			return entry.data;
		}
	}

}
