// Stand-in for the engine's Group layout element: hands each child tag to ChildElementParser.
package com.zk.adengine.lk_view;

import android.view.View;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupView extends AdElement {
    /** Child tags in the order of ChildElementParser's kinds. */
    public static final List<String> CHILD_TAGS = Arrays.asList("GroupAnimation", "Image", "Frame", "Text",
            "ImageNumber", "Slider", "Button", "Group", "PositionAnimation", "AlphaAnimation");

    public GroupView parentGroup;
    public Expression mergeExpression;
    public final ArrayList animations = new ArrayList();
    public final ArrayList childGroups = new ArrayList();
    public final ArrayList mergedImages = new ArrayList();
    public final ArrayList sliders = new ArrayList();
    public final ArrayList<View.OnTouchListener> touchListeners = new ArrayList<>();

    public GroupView(AdEngine engine) {
        super(engine);
    }

    public boolean parseElement(XmlPullParser parser, String tag) {
        parseAttributes(parser);
        mergeExpression = new Expression(engine, "merge", parser.getAttributeValue(null, "merge"), 0f, this, false);
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG && tag.equals(parser.getName())) {
                    return true;
                }
                int kind = type == XmlPullParser.START_TAG ? CHILD_TAGS.indexOf(parser.getName()) : -1;
                if (kind >= 0) {
                    new ChildElementParser(this, kind).evaluate(parser);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addElement(Object element) {
        if (element instanceof View) {
            addChildView((View) element);
        }
    }

    public void addChildView(View child) {
        addView(child);
    }

    public float getOpacity() {
        return getAlpha();
    }
}
