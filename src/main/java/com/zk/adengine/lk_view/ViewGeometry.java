/*
 * Holds a view's scale, edge coordinates, offset, origin, size and anchor points, bounds and paint
 * as public mutable fields with no behaviour of its own.
 */
package com.zk.adengine.lk_view;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public final class ViewGeometry
{
    public float scaleX;
    public float scaleY;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Point offsetPoint;
    public Point originPoint;
    public Point sizePoint;
    public Point anchorPoint;
    public Rect bounds;
    public Paint paint;
}
