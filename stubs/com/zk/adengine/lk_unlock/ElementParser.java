// Stand-in for the engine's unlocker state parser.
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class ElementParser {
    public final AdEngine engine;

    public ElementParser(AdEngine engine) {
        this.engine = engine;
    }

    public boolean parse(XmlPullParser parser, String tag) {
        return true;
    }
}
