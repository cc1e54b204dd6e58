/*
 * Handles a tap on the skip label: clears loading, cancels the countdown job if one started,
 * records the hot or cold last-show time so the cooldown restarts, and calls onShown.
 */
package ad.splash

import android.view.View
import app.dorneren.core.AppUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class SplashSkipClickListener(
    private val jobRef: Ref.ObjectRef<Job>,
    private val isHot: Boolean,
    private val onShown: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        SplashAdManager.loading = false
        jobRef.element?.cancel()
        AppUtils.writePref(if (isHot) "hot_splash_ad_show_time" else "cold_splash_ad_show_time", System.currentTimeMillis(), "ad_prefs")
        onShown()
    }
}
