// Stand-in for the engine's position keyframe.
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;

public class PositionFrame {
    public Expression x;
    public Expression y;
    public long time;
}
