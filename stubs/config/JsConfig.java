// Stand-in for the engine's multi-purpose holder (kind 4: the variables of a layout; others: binder/command data).
package config;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_variable.Variable;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public class JsConfig {
    public final int kind;
    public HashMap<String, Variable> values;
    public AdEngine core;
    public Object data;
    public Object extra;
    public Object context;

    public JsConfig(int kind, boolean unused) {
        this.kind = kind;
    }

    public static String getResId(String source) {
        return source == null ? "" : source;
    }

    public Variable findVariable(String name) {
        return values.get(name);
    }

    public void addVariable(Variable variable) {
        values.put(variable.name, variable);
    }

    public void setVariable(String name, String value) {
        Variable variable = findVariable(name);
        if (variable == null) {
            variable = new Variable(core, name);
            addVariable(variable);
        }
        variable.set(value);
    }

    public String getString(String name) {
        Variable variable = findVariable(name);
        return variable == null ? null : variable.value;
    }

    public void parseSensorBinder(XmlPullParser parser) {
    }
}
