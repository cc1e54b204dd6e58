/*
 * Provides a container element that draws an optional bitmap background under its children and can
 * switch off touch handling. parseFromXml reads its attributes, background and child elements.
 * setToggleState flips the clickable flag that both isClickable and dispatchTouchEvent consult.
 * Touches landing on the engine's element named "jump" are refused here.
 */
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.bitmap.BitmapHandle;
import com.zk.adengine.lk_sdk.AdEngine;

public final class ClickableFrameView extends AdElement {
    public BitmapHandle background;
    public GlobalLayoutListener layoutListener;
    public boolean clickable = true;
    /**
     * Bounds of the "jump" element captured on the last ACTION_DOWN; null when no element of
     * either handled type has that name.
     */
    public Rect jumpBounds = null;

    @Override
    public final void setToggleState(String str) {
        // Any string other than true, false or toggle leaves the flag unchanged; a null argument
        // throws NullPointerException.
        if (str.equals("true")) {
            this.clickable = true;
        } else if (str.equals("false")) {
            this.clickable = false;
        } else if (str.equals("toggle")) {
            this.clickable = !this.clickable;
        }
    }

    public ClickableFrameView(AdEngine adEngine) {
        super(adEngine);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (!clickable) {
            return false;
        }
        // Bounds are recomputed only at the start of a gesture, so later move and up events of the
        // same gesture are tested against where the element was at touch-down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = engine.findViewByName("jump");
            Rect rect = null;
            if (view instanceof AdElement) {
                AdElement element = (AdElement) view;
                rect = new Rect();
                // Example: an element at x 100, y 50 with width 80 and height 40 gives the rect
                // 100,50 to 180,90, so a touch at 120,60 is refused below.
                rect.left = (int) element.getX();
                rect.top = (int) element.getY();
                rect.right = (int) (((float) rect.left) + element.getWidthValue());
                rect.bottom = (int) (((float) rect.top) + element.getHeightValue());
            } else if (view instanceof VideoFrameView) {
                VideoFrameView video = (VideoFrameView) view;
                rect = new Rect();
                rect.left = (int) video.getXValue();
                rect.top = (int) video.getYValue();
                rect.right = (int) (((float) rect.left) + video.getWidthValue());
                rect.bottom = (int) (((float) rect.top) + video.getHeightValue());
            }
            jumpBounds = rect;
        }
        // Touches over the "jump" element are left to that element
        if (jumpBounds != null && jumpBounds.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.background != null && this.background.getBitmap() != null) {
            // The bitmap is drawn at the origin before super.draw so the children paint over it.
            canvas.drawBitmap(this.background.getBitmap(), 0.0f, 0.0f, null);
        }
        super.draw(canvas);
    }

    @Override
    public final boolean isClickable() {
        return clickable;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (getChildCount() > 0) {
                removeAllViews();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        getVisibility();
    }

    public final boolean parseFromXml(XmlPullParser xmlPullParser) {
        try {
            parseAttributes(xmlPullParser);
            String viewListener = xmlPullParser.getAttributeValue(null, "viewlistener");
            try {
                // Only the value 1 registers the layout listener, which unregisters itself after
                // its first successful run.
                if (!TextUtils.isEmpty(viewListener) && "1".equals(viewListener)) {
                    this.layoutListener = new GlobalLayoutListener(this, 0);
                    getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String bg = xmlPullParser.getAttributeValue(null, "bg");
            if (bg != null) {
                // An empty bg value makes charAt throw, and a malformed color makes parseColor
                // throw; both reach the outer catch and the method returns false.
                if (bg.charAt(0) == '#') {
                    int color = Color.parseColor(bg);
                    setBackgroundColor(color);
                } else {
                    this.background = engine.loadBitmap(this, bg, 3);
                }
            }
            // The result comes from parsing the nested Frame children; any exception before this
            // point also yields false.
            return parseChildren(xmlPullParser, "Frame");
        } catch (Exception e) {
        }
        return false;
    }

    public void setFrameVisibilityChanged(FrameListener frameListener) {
    }
}
