// Stand-in for the ad SDK's JSON helper: a map as a JSON object.
package com.vivoad;

import java.util.Map;

import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject toJson(Map<String, Object> map) {
        return new JSONObject(map);
    }
}
