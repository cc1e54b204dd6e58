/*
 * Pairs a value expression with the time of its keyframe.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

public final class ValueFrame {
	public Expression value;
	public long time;
}
