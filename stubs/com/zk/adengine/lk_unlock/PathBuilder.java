// Stand-in for the engine's unlocker path.
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdEngine;

import java.util.ArrayList;

public class PathBuilder {
    public AdEngine engine;
    public ArrayList<PathPoint> points;
    public Expression x, y;
    public boolean vertical;
}
