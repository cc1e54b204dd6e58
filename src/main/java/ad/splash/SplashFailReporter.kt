/*
 * Settles a splash attempt. On success it stores now as the hot or cold last-show time that
 * shouldShowSplash checks against the cooldown. On failure it logs ad_show_fail with the config's
 * placement id. Either way it clears loading and calls onFailed.
 */
package ad.splash

import app.dorneren.core.AppUtils
import app.dorneren.core.Analytics
import com.dalsanix.dorneren.ad.SplashConfig

class SplashFailReporter(
    private val isHot: Boolean,
    private val config: SplashConfig,
    private val onFailed: () -> Unit
) : (Boolean, String, String) -> Unit {
    override fun invoke(ok: Boolean, failTrigger: String, failReason: String) {
        if (ok) {
            AppUtils.writePref(if (isHot) "hot_splash_ad_show_time" else "cold_splash_ad_show_time", System.currentTimeMillis(), "ad_prefs")
        } else {
            Analytics.logEvent("ad_show_fail", mapOf(
                "ad_type" to "SplashAd",
                "ad_id" to config.placementId,
                "fail_trigger" to failTrigger,
                "fail_reason" to failReason
            ), false)
        }
        SplashAdManager.loading = false
        onFailed()
    }
}
