/*
 * VariableAnimation keyframe: value expression and the time it applies.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

public final class VariableFrame {
	public Expression value;
	public long time;
}
