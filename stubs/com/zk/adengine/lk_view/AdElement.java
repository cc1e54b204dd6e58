// Stand-in for the engine's base layout element view.
package com.zk.adengine.lk_view;

import android.view.View;
import android.widget.FrameLayout;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class AdElement extends FrameLayout implements com.zk.adengine.lk_sdk.interfaces.AdElement {
    public final AdEngine engine;
    public String name;
    public String target;
    public GroupView group;
    public float baseScale = 1f;
    public float zoom = 1f;

    public AdElement(AdEngine engine) {
        super(engine.context);
        this.engine = engine;
    }

    /** Sets a numeric view property by name: alpha, x, y, rotation or scale. */
    public void setValue(String property, float value) {
        switch (property) {
            case "alpha": setAlpha(value); break;
            case "x": setX(value); break;
            case "y": setY(value); break;
            case "rotation": setRotation(value); break;
            case "scale": setScaleX(value); setScaleY(value); break;
            default: break;
        }
    }

    public static void hide(AdElement element) {
        element.hide();
    }

    public static void show(AdElement element) {
        element.setVisibility(View.VISIBLE);
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public String getName() {
        return name;
    }

    /** Attaches this element to its group. */
    public void setParentGroup(GroupView group) {
        this.group = group;
        group.addChildView(this);
    }

    public String getXfermode() {
        return null;
    }

    public float getWidthValue() {
        return getWidth();
    }

    public float getHeightValue() {
        return getHeight();
    }

    public void setToggleState(String state) {
    }

    public void setProperty(String name, float value) {
    }

    public void setSize(int width, int height) {
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    public void parseAttributes(XmlPullParser parser) {
        name = parser.getAttributeValue(null, "name");
    }

    /** Reads up to the end tag of this element; false when the document ends first. */
    public boolean parseChildren(XmlPullParser parser, String tag) {
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG && tag.equals(parser.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void init() {
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public AdEngine getEngine() {
        return engine;
    }

    @Override
    public void setPivot(float x, float y) {
        setPivotX(x);
        setPivotY(y);
    }

    @Override
    public void setContentUrl(String url) {
    }

    @Override
    public void setExtraAlpha(float alpha) {
        setAlpha(alpha);
    }

    @Override
    public void setExtraRotation(float rotation) {
        setRotation(rotation);
    }

    @Override
    public void setExtraRotationX(float rotation) {
        setRotationX(rotation);
    }

    @Override
    public void setExtraRotationY(float rotation) {
        setRotationY(rotation);
    }

    @Override
    public void setExtraTranslation(float x, float y) {
        setTranslation(x, y);
    }

    @Override
    public void setTranslation(float x, float y) {
        setTranslationX(x);
        setTranslationY(y);
    }

    @Override
    public void setVisibility(float visibility) {
        setVisibility(visibility == 0f ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setActive(float active) {
        setEnabled(active != 0f);
    }
}
