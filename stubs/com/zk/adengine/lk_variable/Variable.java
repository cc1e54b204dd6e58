// Stand-in for the engine's named layout variable.
package com.zk.adengine.lk_variable;

import com.zk.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class Variable {
    public final AdEngine engine;
    public final String name;
    public String type;
    public String value;
    public float threshold;
    public float thresholdType;
    public ArrayList thresholdList;

    public Variable(AdEngine engine, String name) {
        this.engine = engine;
        this.name = name;
    }

    public void set(String value) {
        this.value = value;
    }

    public void parseChild(XmlPullParser parser) {
    }
}
