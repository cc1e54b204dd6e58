/*
 * Ends the splash after its countdown: clears the loading flag, cancels the countdown job, stores
 * now as the hot or cold last-show time, then calls onTimeout.
 */
package ad.splash

import app.dorneren.core.AppUtils
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class SplashDelayedAction(
    private val jobRef: Ref.ObjectRef<Job>,
    private val isHot: Boolean,
    private val onTimeout: () -> Unit
) : () -> Unit {
    override fun invoke() {
        SplashAdManager.loading = false
        jobRef.element?.cancel()

        AppUtils.writePref(if (isHot) "hot_splash_ad_show_time" else "cold_splash_ad_show_time", System.currentTimeMillis(), "ad_prefs")
        onTimeout()
    }
}
