// Stand-in for the engine's ParticleView layout element.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.zk.adengine.bitmap.BitmapHandle;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdEngine;

import config.JsConfig;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class DraggableView extends View {
    public AdEngine engine;
    public boolean started, stopped, attached, animating;
    public int screenWidth;
    public float downX, downY;
    public List particles;
    public ArrayList pathPoints;
    public final ArrayList points = new ArrayList();
    public final ArrayList touchRects = new ArrayList();
    public JsConfig particlePainter;
    public BitmapHandle bitmap;
    public Expression widthExpression, heightExpression, countExpression, speedExpression, moveRadiusExpression,
            reduceSizeExpression, setPathExpression, limitExpression;

    public DraggableView(Context context) {
        super(context);
    }

    public void addPoint(float x, float y) {
        points.add(new PointF(x, y));
    }

    public boolean parsePathData(XmlPullParser parser) {
        return true;
    }
}
