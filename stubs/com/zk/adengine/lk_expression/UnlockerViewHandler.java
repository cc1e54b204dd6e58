// Stand-in for the engine's UnlockerView tag handler.
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.interfaces.Evaluable;

public class UnlockerViewHandler implements Evaluable {
    public final AdEngine engine;

    public UnlockerViewHandler(AdEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object evaluate(Object input) {
        return null;
    }
}
