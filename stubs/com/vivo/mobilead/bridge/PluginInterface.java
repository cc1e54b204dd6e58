// Stand-in for the vivo ad SDK plugin's report entry.
package com.vivo.mobilead.bridge;

import java.util.Map;

public interface PluginInterface {
    void reportPlugin(String key, Map<String, String> values);
}
