// Stand-in for the engine's string layout expression: "@name" reads an engine variable, other text is literal.
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.AdEngine;

public class StringExpression {
    public final AdEngine engine;
    public final String text;
    public final Object owner;

    public StringExpression(AdEngine engine, String text, Object owner) {
        this.engine = engine;
        this.text = text;
        this.owner = owner;
    }

    public Object evaluate() {
        return text.startsWith("@") ? engine.variables.getString(text.substring(1)) : text;
    }
}
