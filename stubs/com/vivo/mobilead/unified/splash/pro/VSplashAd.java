// Stand-in for the vivo ad SDK's loaded custom splash ad: a plain placeholder view that reports its
// show once it is on screen and its clicks. The app draws the skip label and counts down itself.
package com.vivo.mobilead.unified.splash.pro;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VSplashAd {
    private final View adView;
    private AdInteractionListener listener;
    private boolean shown;

    VSplashAd(Activity activity) {
        adView = PlaceholderAd.view(activity, "AD", Color.rgb(0x1E, 0x5A, 0xA8));
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClick();

        void onAdFailed(VivoAdError error);

        void onAdShow();

        void onAdSkip();

        void onAdTimeOver();
    }
}
