/*
 * Size keyframe: width and height expressions and their time.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

public final class SizeFrame {
	public Expression width;
	public Expression height;
	public long time;
}
