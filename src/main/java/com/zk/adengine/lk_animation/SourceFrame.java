/*
 * Image keyframe: the source string shown from its time on.
 */
package com.zk.adengine.lk_animation;

public final class SourceFrame {
	public String source;
	public long time;
}
