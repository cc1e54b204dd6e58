// Stand-in for the vivo ad SDK's custom ("pro") splash load callback.
package com.vivo.mobilead.unified.splash.pro;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface ProVivoSplashAdListener {
    void onAdFailed(VivoAdError vivoAdError);

    void onAdLoadSuccess(VSplashAd splashAd);
}
