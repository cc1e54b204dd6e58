// Stand-in for the vivo ad SDK's rewarded video ad: with a placement id the load reports ready and
// the video cached; the show puts up a full-screen placeholder whose "video" completes and grants
// the reward after PLAY_MILLIS, and a tap closes it. Without a placement id the load fails.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.PlaceholderVideoAd;

public class UnifiedVivoRewardVideoAd extends PlaceholderVideoAd {
    public static final long PLAY_MILLIS = 3000L;

    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(params, Color.rgb(0x2E, 0x7D, 0x32), listener::onAdReady, listener::onAdFailed, listener::onAdShow,
                listener::onAdClose);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void showAd(Activity activity) {
        Dialog dialog = show(activity);
        if (dialog == null) return;
        PlaceholderAd.postDelayed(() -> {
            if (!dialog.isShowing()) return;
            if (mediaListener != null) mediaListener.onVideoCompletion();
            listener.onRewardVerify();
        }, PLAY_MILLIS);
    }
}
