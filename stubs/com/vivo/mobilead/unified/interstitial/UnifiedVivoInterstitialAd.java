// Stand-in for the vivo ad SDK's interstitial (full-screen video) ad: with a placement id the load
// reports ready and the video cached, the show puts up a full-screen placeholder that closes on a
// tap; without one the load fails with an error.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderVideoAd;

public class UnifiedVivoInterstitialAd extends PlaceholderVideoAd {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(params, Color.rgb(0x8E, 0x24, 0xAA), listener::onAdReady, listener::onAdFailed, listener::onAdShow,
                listener::onAdClose);
    }

    public void loadVideoAd() {
        load();
    }

    public void showVideoAd(Activity activity) {
        show(activity);
    }
}
