/*
 * Binds a loaded bitmap to an engine image view and records which resource index was used, as a
 * task run elsewhere. It reaches the scene through the AnimationHandler's target, which must be an
 * AdSceneController. It does nothing when that scene has no engine.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.zk.adengine.lk_animation.AnimationHandler;
import com.zk.adengine.lk_view.AdImageView;

public final class BitmapBindTask implements Runnable {
    public final AnimationHandler handler;
    public final String resourceIndex;
    public final View targetView;
    public final String path;
    public final Bitmap bitmap;

    public BitmapBindTask(
            AnimationHandler animationHandler,
            String resourceIndex,
            View targetView,
            String path,
            Bitmap bitmap) {
        this.handler = animationHandler;
        this.resourceIndex = resourceIndex;
        this.targetView = targetView;
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        String adResIndex = resourceIndex;
        AdSceneController adSceneController = (AdSceneController) handler.target;
        try {
            if (adSceneController.engine != null) {
                // An empty index leaves the previous ad_res_index in place.
                if (!TextUtils.isEmpty(adResIndex)) {
                    adSceneController.engine.adContext.setVariable("ad_res_index", adResIndex);
                }
                // Views other than AdImageView are left unchanged. invalidate redraws with the new
                // bitmap and, as an Android view call, must run on the UI thread.
                if (targetView instanceof AdImageView) {
                    AdImageView imageView = (AdImageView) targetView;
                    imageView.imageSource = path;
                    imageView.bitmap = bitmap;
                    imageView.invalidate();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
