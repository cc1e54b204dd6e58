// Stand-in for the vivo ad SDK's context object: a kind with its content (view or flag) and engine
// core for the ad engine (kind 3 holds an engine core, kind 4 a video frame), and the shared
// instance that records start reports.
package com.vivoad;

import android.app.Application;

import com.zk.adengine.lk_interfaces.InputListener;
import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_view.AdView;
import com.zk.adengine.lk_view.ClipBoard;
import com.zk.adengine.lk_view.GroupView;

import java.util.HashMap;
import java.util.Map;

public class AdContext {
    private static final AdContext INSTANCE = new AdContext(0, null);

    public final int kind;
    public Object contentView;
    public Object core;
    /** Reports queued until the SDK plugin can take them, by report key. */
    public final Map<String, Map<String, String>> pendingReports = new HashMap<>();

    public AdContext(int kind, Object contentView) {
        this.kind = kind;
        this.contentView = contentView;
    }

    public static AdContext getInstance() {
        return INSTANCE;
    }

    /** Queues a start report: its reason, start time, elapsed time, result code and state. */
    public static void reportInit(Application application, String reason, long startTime, int code, boolean initialized) {
        Map<String, String> report = new HashMap<>();
        report.put("reason", String.valueOf(reason));
        report.put("cost", String.valueOf(System.currentTimeMillis() - startTime));
        report.put("code", String.valueOf(code));
        report.put("initialized", String.valueOf(initialized));
        synchronized (INSTANCE.pendingReports) {
            INSTANCE.pendingReports.put("init_" + startTime, report);
        }
    }

    /** The root view of the layout under baseUrl, with the core's root group and drag layer. */
    public AdView createView(String baseUrl, InputListener listener) {
        AdEngine engine = (AdEngine) core;
        engine.basePath = baseUrl;
        engine.resourcePath = baseUrl;
        AdView view = new AdView(engine.context, engine);
        engine.rootGroup = new GroupView(engine);
        engine.clipBoard = new ClipBoard(engine.context);
        view.addView(engine.rootGroup);
        view.addView(engine.clipBoard);
        return view;
    }

    public String getVariable(String name) {
        return ((AdEngine) core).variables.getString(name);
    }

    public void setVariable(String name, String value) {
        ((AdEngine) core).variables.setVariable(name, value);
    }

    /** The numeric value of a variable; 0 when unset. */
    public float evaluate(String name) {
        String value = getVariable(name);
        return value == null ? 0f : Float.parseFloat(value);
    }

    public void release() {
        AdEngine engine = (AdEngine) core;
        engine.stopped = true;
        engine.running = false;
    }
}
