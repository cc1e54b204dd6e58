/*
 * Pairs a from and a to expression with a duration.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

public final class KeyframeRange {

	public Expression from;
	public Expression to;
	public long duration;

}
