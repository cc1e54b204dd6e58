package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

/**
 * One keyframe: a value expression and its time.
 */
public final class Keyframe3 {
	public Expression value;
	public long time;
}
