// Stand-in for the vivo ad SDK's rewarded video ad: with a placement id the load reports ready and
// the video cached; the show puts up a full-screen placeholder whose "video" completes and grants
// the reward after PLAY_MILLIS, and a tap closes it. Without a placement id the load fails.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.PlaceholderDialog;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    public static final long PLAY_MILLIS = 3000L;

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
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

    public void showAd(Activity activity) {
        if (!loaded || activity.isFinishing()) {
            listener.onAdFailed(new VivoAdError(40002, "ad not ready"));
            return;
        }
        loaded = false;
        Dialog dialog = PlaceholderDialog.show(activity, "AD", Color.rgb(0x2E, 0x7D, 0x32), listener::onAdClose);
        listener.onAdShow();
        if (mediaListener != null) mediaListener.onVideoStart();
        PlaceholderAd.postDelayed(() -> {
            if (!dialog.isShowing()) return;
            if (mediaListener != null) mediaListener.onVideoCompletion();
            listener.onRewardVerify();
        }, PLAY_MILLIS);
    }
}
