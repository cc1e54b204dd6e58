/*
 * Logs an ad_show_fail analytics event tagged ScreenVideoAd, with the failure trigger and reason,
 * when invoked with a failed result; a success does nothing.
 */
package ad.splash

import app.dorneren.core.Analytics

class ScreenVideoAdFailReporter : (Boolean, String, String) -> Unit {
    override fun invoke(ok: Boolean, failTrigger: String, failReason: String) {
        if (!ok) {
            Analytics.logEvent("ad_show_fail", mapOf(
                "ad_type" to "ScreenVideoAd",
                "ad_id" to "YOUR_SCREEN_VIDEO_AD_ID",
                "fail_trigger" to failTrigger,
                "fail_reason" to failReason
            ), false)
        }
    }
}
