/*
 * Reacts once to a global layout pass of a frame or image element and then detaches itself from
 * the view tree observer. mode picks how owner is cast: 0 expects a ClickableFrameView, any other
 * value an AdImageView. A mismatched owner throws ClassCastException, because the cast sits
 * outside the try block.
 */
package com.zk.adengine.lk_view;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import java.util.HashMap;

import com.zk.adengine.lk_sdk.AdEngine;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final AdElement owner;

    public GlobalLayoutListener(AdElement ownerElement, int mode) {
        this.mode = mode;
        this.owner = ownerElement;
    }

    @Override 
    public final void onGlobalLayout() {
        switch (mode) {
            case 0: {
                ClickableFrameView frameView = (ClickableFrameView) owner;
                AdEngine adEngine = frameView.engine;
                // Without an engine nothing happens and the listener stays registered, so it runs
                // again on the next layout pass.
                if (adEngine != null) {
                    try {
                        HashMap<String, String> event = new HashMap<>();
                        if (!TextUtils.isEmpty(frameView.name)) {
                            event.put("name", frameView.name);
                        }
                        event.put("type", "onGlobalLayout");
                        com.zk.adengine.lk_sdkwrapper.AdEngine adEngineWrapper = adEngine.sdkWrapper;
                        // Removing the listener and clearing the field limits the work to one run
                        // per registration; if an exception occurs before this point it is printed
                        // and the listener stays registered.
                        frameView.getViewTreeObserver().removeOnGlobalLayoutListener(frameView.layoutListener);
                        frameView.layoutListener = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                AdImageView imageView = (AdImageView) owner;
                AdEngine adEngine = imageView.engine;
                if (adEngine != null) {
                    try {
                        HashMap<String, String> event = new HashMap<>();
                        if (!TextUtils.isEmpty(imageView.name)) {
                            event.put("name", imageView.name);
                        }
                        event.put("type", "onGlobalLayout");
                        com.zk.adengine.lk_sdkwrapper.AdEngine adEngineWrapper = adEngine.sdkWrapper;
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(imageView.layoutListener);
                        imageView.layoutListener = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
