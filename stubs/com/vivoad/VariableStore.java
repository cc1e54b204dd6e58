// Stand-in for the vivo ad SDK's named variable store that ad scenes read and write.
package com.vivoad;

import java.util.HashMap;
import java.util.Map;

public class VariableStore {
    private final Map<String, String> values = new HashMap<>();

    public void setVariable(String name, String value) {
        values.put(name, value);
    }

    public String getVariable(String name) {
        return values.get(name);
    }
}
