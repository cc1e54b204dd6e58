// Stand-in for the engine's trigger/command parser.
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class CommandParser {
    public final AdEngine engine;

    public CommandParser(AdEngine engine) {
        this.engine = engine;
    }

    public boolean parse(XmlPullParser parser) {
        return true;
    }
}
