/*
 * Animator listener that, when the animation ends, makes target INVISIBLE, which keeps its layout
 * space unlike GONE, and then runs the callback. A throw from either step is printed, and if
 * setVisibility throws, the callback is skipped.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.dalsanix.dorneren.view.dsbridge.JsCallback;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final View target;
    public final JsCallback onEnd;

    public HideOnEndListener(View target, JsCallback onEnd) {
        this.target = target;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        try {
            this.target.setVisibility(View.INVISIBLE);
            this.onEnd.run();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
