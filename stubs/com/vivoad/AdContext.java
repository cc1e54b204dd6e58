// Stand-in for the vivo ad SDK's context object: a kind with its content (view or flag) and engine
// core for the ad engine, and the shared instance that records start reports.
package com.vivoad;

import android.app.Application;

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
}
