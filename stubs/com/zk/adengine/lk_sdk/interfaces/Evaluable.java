// Stand-in for the engine's one-method callback interface (tag handlers, child parsers).
package com.zk.adengine.lk_sdk.interfaces;

public interface Evaluable {
    Object evaluate(Object input);
}
