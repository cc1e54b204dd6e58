// Ad-rendering engine role: a URI expression from a format and its parameters, with the listener for its value.
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.AdEngine;

public class UriExpression {
    public final AdEngine engine;
    public final String format;
    public final String parameters;
    public final ResultListener listener;

    public UriExpression(AdEngine engine, String format, String parameters, ResultListener listener) {
        this.engine = engine;
        this.format = format;
        this.parameters = parameters;
        this.listener = listener;
    }
}
