// Stand-in for the engine's Slider layout element.
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class SliderUnlock {
    public final AdEngine engine;
    public String name;
    public SlideListener listener;
    public Object argument;

    /** Told how far the slider moved; (-1, 0) resets it. */
    public interface SlideListener {
        void onSlide(float progress, float velocity, SliderUnlock slider, Object argument);
    }

    public SliderUnlock(AdEngine engine) {
        this.engine = engine;
    }

    public boolean parseElement(XmlPullParser parser, String tag) {
        name = parser.getAttributeValue(null, "name");
        return true;
    }
}
