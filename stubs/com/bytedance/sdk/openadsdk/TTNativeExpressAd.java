// Stand-in for the Pangle (bytedance) ad SDK's loaded feed (express) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Pangle's TTNativeExpressAd has more methods than this stub, such as showInteractionExpressAd.
 */
public interface TTNativeExpressAd {
    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    View getExpressAdView();

    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
