// Stand-in for the engine's VarArray layout element.
package com.zk.adengine.lk_variable;

import com.zk.adengine.lk_sdk.AdEngine;

import java.util.ArrayList;

public class VarArray {
    public AdEngine engine;
    public String type;
    public ArrayList variables, values, valueExpressions, indexExpressions;
}
