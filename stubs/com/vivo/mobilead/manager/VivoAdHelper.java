// Stand-in for the vivo ad SDK's start entry: with a media id the start succeeds on the main
// thread, without one it fails with an error. Nothing is contacted.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdHelper {
    private static final VivoAdHelper INSTANCE = new VivoAdHelper();

    private volatile boolean started;

    public static VivoAdHelper from() {
        return INSTANCE;
    }

    public boolean isStarted() {
        return started;
    }

    public void applicationInit(Application application, VAdConfig config, VInitCallback callback) {
        boolean ok = config != null && !TextUtils.isEmpty(config.getMediaId());
        started = ok;
        PlaceholderAd.post(() -> {
            if (callback == null) return;
            if (ok) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError(40000, "media id is empty"));
            }
        });
    }
}
