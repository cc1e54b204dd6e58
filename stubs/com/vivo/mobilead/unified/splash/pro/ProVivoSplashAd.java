// Stand-in for the vivo ad SDK's custom ("pro") splash ad: with a placement id the load delivers a
// placeholder VSplashAd on the main thread, without one it fails with an error.
package com.vivo.mobilead.unified.splash.pro;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class ProVivoSplashAd {
    private final Activity activity;
    private final ProVivoSplashAdListener listener;
    private final AdParams params;

    public ProVivoSplashAd(Activity activity, ProVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdError error = PlaceholderAd.check(params);
        PlaceholderAd.post(() -> {
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                listener.onAdLoadSuccess(new VSplashAd(activity));
            }
        });
    }
}
