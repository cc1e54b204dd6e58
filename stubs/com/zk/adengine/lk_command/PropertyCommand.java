// Ad-rendering engine role: a command that sets one property of an element, found by its index.
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_sdk.AdEngine;

public class PropertyCommand {
    public final AdEngine engine;
    public final int id;
    public final String property;
    public final String value;

    public PropertyCommand(AdEngine engine, int id, String property, String value) {
        this.engine = engine;
        this.id = id;
        this.property = property;
        this.value = value;
    }
}
