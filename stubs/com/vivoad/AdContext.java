// Stand-in for the ad SDK's context object: holds an engine core (kind 3) or a video frame (kind 4).
package com.vivoad;

import android.view.View;

import com.zk.adengine.lk_interfaces.InputListener;
import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_view.AdView;
import com.zk.adengine.lk_view.ClipBoard;
import com.zk.adengine.lk_view.GroupView;

public class AdContext {
    public final int kind;
    public Object core;
    public View contentView;

    public AdContext(int kind, boolean unused) {
        this.kind = kind;
    }

    public AdContext(int kind, View contentView) {
        this.kind = kind;
        this.contentView = contentView;
    }

    /** The root view of the layout under baseUrl, with the core's root group and drag layer. */
    public AdView createView(String baseUrl, InputListener listener) {
        AdEngine engine = (AdEngine) core;
        engine.basePath = baseUrl;
        engine.resourcePath = baseUrl;
        AdView view = new AdView(engine.context, engine);
        engine.rootGroup = new GroupView(engine);
        engine.clipBoard = new ClipBoard(engine.context);
        view.addView(engine.rootGroup);
        view.addView(engine.clipBoard);
        return view;
    }

    public String getVariable(String name) {
        return ((AdEngine) core).variables.getString(name);
    }

    public void setVariable(String name, String value) {
        ((AdEngine) core).variables.setVariable(name, value);
    }

    /** The numeric value of a variable; 0 when unset. */
    public float evaluate(String name) {
        String value = getVariable(name);
        return value == null ? 0f : Float.parseFloat(value);
    }

    public void release() {
        AdEngine engine = (AdEngine) core;
        engine.stopped = true;
        engine.running = false;
    }
}
