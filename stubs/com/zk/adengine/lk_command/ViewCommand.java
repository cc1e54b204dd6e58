// Ad-rendering engine role: a command that updates a counting element and stores its count under a name.
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_sdk.AdEngine;

public class ViewCommand {
    public final AdEngine engine;
    public final String name;
    public final Counter element;

    public ViewCommand(AdEngine engine, String name, Counter element) {
        this.engine = engine;
        this.name = name;
        this.element = element;
    }

    /** An element that recounts itself on update. */
    public abstract static class Counter {
        public int count;

        public abstract void update();
    }
}
