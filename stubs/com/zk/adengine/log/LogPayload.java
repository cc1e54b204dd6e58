// Stand-in for the engine's log payload: the log JSON with the user and package it came from.
package com.zk.adengine.log;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class LogPayload {
    public final Context context;
    public final String log;
    public final String userId;

    public LogPayload(Context context, String log, String userId) {
        this.context = context;
        this.log = log;
        this.userId = userId;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("package", context.getPackageName());
            json.put("user_id", userId);
            json.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
