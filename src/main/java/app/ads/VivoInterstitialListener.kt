/*
 * When the interstitial is ready, saves the current time under full_screen_ad_show_time in the
 * ad_prefs store and reports success. A load failure reports the error code and message, and other
 * events are ignored.
 */
package app.ads

import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener
import ad.splash.ScreenVideoAdFailReporter
import app.dorneren.core.AppUtils

class VivoInterstitialListener(private val callback: ScreenVideoAdFailReporter) :
    UnifiedVivoInterstitialAdListener {
    override fun onAdReady() {
        AppUtils.writePref(
            "full_screen_ad_show_time",
            System.currentTimeMillis(),
            "ad_prefs"
        )
        callback.invoke(true, "", "")
    }

    override fun onAdShow() {
    }

    override fun onAdFailed(vivoAdError: VivoAdError) {
        callback.invoke(false, "广告返回失败", "code = ${vivoAdError.code}, message = ${vivoAdError.msg}")
    }

    override fun onAdClick() {
    }

    override fun onAdClose() {
    }
}
