// Stand-in helper of the vivo ad SDK stand-ins: answers a load like a network would (fails without
// a placement id, else delivers on the main thread) and builds the plain placeholder ad view.
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public final class PlaceholderAd {
    /** Error code the stand-ins report for a request without a placement id. */
    public static final int NO_POSITION_ID = 40001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** The error for params without a placement id, or null when the request can be served. */
    public static VivoAdError check(AdParams params) {
        if (params == null || TextUtils.isEmpty(params.getPositionId())) {
            return new VivoAdError(NO_POSITION_ID, "position id is empty");
        }
        return null;
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** A solid placeholder view with a word saying what it is. */
    public static TextView view(Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setMinimumHeight(200);
        return view;
    }
}
