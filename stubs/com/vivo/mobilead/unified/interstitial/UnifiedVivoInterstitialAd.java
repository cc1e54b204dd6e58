// Stand-in for the vivo ad SDK's interstitial (full-screen video) ad: with a placement id the load
// reports ready and the video cached, the show puts up a full-screen placeholder that closes on a
// tap; without one the load fails with an error.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.PlaceholderDialog;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean loaded;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        VivoAdError error = PlaceholderAd.check(params);
        PlaceholderAd.post(() -> {
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            loaded = true;
            listener.onAdReady();
            if (mediaListener != null) mediaListener.onVideoCached();
        });
    }

    public void showVideoAd(Activity activity) {
        if (!loaded || activity.isFinishing()) {
            listener.onAdFailed(new VivoAdError(40002, "ad not ready"));
            return;
        }
        loaded = false;
        PlaceholderDialog.show(activity, "AD", Color.rgb(0x8E, 0x24, 0xAA), listener::onAdClose);
        listener.onAdShow();
        if (mediaListener != null) mediaListener.onVideoStart();
    }
}
