// Stand-in for the engine's Text layout element.
package com.zk.adengine.lk_view;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class BitmapView extends AdElement {
    public BitmapView(AdEngine engine) {
        super(engine);
    }

    public boolean parseFromXml(XmlPullParser parser) {
        parseAttributes(parser);
        return parseChildren(parser, "Text");
    }
}
