/*
 * Passes an ad show result to the given callback and, only when the show failed, logs an
 * ad_show_fail analytics event tagged FeedAd with this reporter's ad id, trigger and reason.
 */
package ad.splash

import app.dorneren.core.Analytics
import app.pet.dialog.RemoveItemOnResult

class FeedAdFailReporter(
    private val callback: RemoveItemOnResult,
    private val adId: String
) : (Boolean, String, String) -> Unit {
    override fun invoke(ok: Boolean, failTrigger: String, failReason: String) {
        callback.invoke(ok)
        if (!ok) {
            Analytics.logEvent("ad_show_fail", mapOf(
                "ad_type" to "FeedAd",
                "ad_id" to adId,
                "fail_trigger" to failTrigger,
                "fail_reason" to failReason
            ), false)
        }
    }
}
