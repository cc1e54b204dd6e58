// Ad-rendering engine role: a command for the engine: a name or an Intent, with an optional expression and index.
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_expression.StringExpression;
import com.zk.adengine.lk_sdk.AdEngine;

public class EngineCommand {
    public final AdEngine engine;
    public final Object argument;
    public final StringExpression expression;
    public final int index;

    public EngineCommand(AdEngine engine, Object argument, StringExpression expression, int index) {
        this.engine = engine;
        this.argument = argument;
        this.expression = expression;
        this.index = index;
    }
}
