// Stand-in for the vivo ad SDK's logger: writes to the Android log.
package com.vivo.mobilead.util;

import android.util.Log;

public final class VADLog {
    private VADLog() {
    }

    public static void print(Throwable t) {
        Log.w("VADLog", t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
