// Stand-in for the engine's unlocker path point.
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_expression.Expression;

public class PathPoint {
    public Expression x, y;
}
