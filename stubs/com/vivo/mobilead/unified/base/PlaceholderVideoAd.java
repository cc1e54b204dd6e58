// Stand-in helper of the vivo ad SDK stand-ins: the load and show steps that the interstitial and
// rewarded video ads share. With a placement id the load reports ready and the video cached; the
// show puts up a full-screen placeholder that closes on a tap. Without one the load fails.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class PlaceholderVideoAd {
    private final AdParams params;
    private final int color;
    private final Runnable onReady;
    private final Consumer<VivoAdError> onFailed;
    private final Runnable onShow;
    private final Runnable onClose;
    protected MediaListener mediaListener;
    private boolean loaded;

    protected PlaceholderVideoAd(AdParams params, int color, Runnable onReady, Consumer<VivoAdError> onFailed,
                                 Runnable onShow, Runnable onClose) {
        this.params = params;
        this.color = color;
        this.onReady = onReady;
        this.onFailed = onFailed;
        this.onShow = onShow;
        this.onClose = onClose;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    protected void load() {
        VivoAdError error = PlaceholderAd.check(params);
        PlaceholderAd.post(() -> {
            if (error != null) {
                onFailed.accept(error);
                return;
            }
            loaded = true;
            onReady.run();
            if (mediaListener != null) mediaListener.onVideoCached();
        });
    }

    /** The showing placeholder, or null when no ad is ready. */
    protected Dialog show(Activity activity) {
        if (!loaded || activity.isFinishing()) {
            onFailed.accept(new VivoAdError(40002, "ad not ready"));
            return null;
        }
        loaded = false;
        Dialog dialog = PlaceholderDialog.show(activity, "AD", color, onClose);
        onShow.run();
        if (mediaListener != null) mediaListener.onVideoStart();
        return dialog;
    }
}
