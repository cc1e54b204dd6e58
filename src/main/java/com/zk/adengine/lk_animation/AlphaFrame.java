/*
 * One alpha keyframe: its time and the expression giving its alpha.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

public final class AlphaFrame {
    public long time;

    public Expression expression;
}
