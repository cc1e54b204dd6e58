// Stand-in for the engine's Button layout element.
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_view.GroupView;

import org.xmlpull.v1.XmlPullParser;

public class ButtonCommand {
    public final AdEngine engine;
    public GroupView group;
    public String name;

    public ButtonCommand(AdEngine engine) {
        this.engine = engine;
    }

    public boolean parseElement(XmlPullParser parser, String tag) {
        name = parser.getAttributeValue(null, "name");
        return true;
    }
}
