/*
 * Mutable pair of float coordinates with no behaviour of its own.
 */
package com.zk.adengine.lk_view;

public final class Point2D {
    public float x;
    public float y;
}
