// Stand-in for the engine's numeric layout expression: a number, or the name of an engine variable.
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_variable.Variable;

import java.util.HashSet;

public class Expression {
    public final AdEngine engine;
    public final String name;
    public float value;
    public final HashSet<String> variables = new HashSet<>();

    public Expression(AdEngine engine, String name, String text, float defaultValue, Object owner, boolean scaled) {
        this.engine = engine;
        this.name = name;
        value = defaultValue;
        if (text != null) {
            try {
                value = Float.parseFloat(text);
            } catch (NumberFormatException e) {
                variables.add(text.startsWith("@") ? text.substring(1) : text);
            }
        }
    }

    public void set(float value) {
        this.value = value;
    }

    public void addListener(Object listener) {
    }

    public void bind(Variable variable) {
        variable.set("" + value);
    }
}
