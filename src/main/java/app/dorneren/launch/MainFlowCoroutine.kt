/*
 * Runs a long-lived suspend task for one of four owners, chosen by kind and cast from target. Kind
 * 0 waits up to one second for a final splash result, then either shows the splash ad or finishes
 * the splash at once. Kinds 1 and 3 collect a flow into MainViewModel or into DorneRenFragment's
 * adapter, and kind 2 loops until its coroutine is cancelled, counting seconds on PetApp.
 */
package app.dorneren.launch

import android.view.View
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.MainViewModel
import com.dalsanix.dorneren.PetApp
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment
import ad.splash.SplashAdManager
import app.dorneren.core.Analytics
import adstate.AdResultState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withTimeoutOrNull

// kind: 0 = MainActivity splash flow, 1 = MainViewModel feed config collector,
//       2 = PetApp visible-time ticker, 3 = DorneRenFragment UI state collector
class MainFlowCoroutine(
    private val kind: Int,
    private val target: Any
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // With no final result within 1000 ms the result is null and the splash finishes
                // like a failure.
                val result = withTimeoutOrNull(1000L) { AdConfigFetchCoroutine(0).run() }
                if (result == AdResultState.SUCCESS) {
                    // splashHandled makes a SUCCESS act once; if the flag is already set, a later
                    // SUCCESS calls nothing, not even onSplashFinished.
                    if (!activity.splashHandled) {
                        activity.splashHandled = true
                        if (SplashAdManager.shouldShowSplash(false)) {
                            val binding = activity.binding
                            binding.splashAd.root.visibility = View.VISIBLE
                            // onSplashFinished is handed to showSplashAd as a callback instead of
                            // being called here.
                            SplashAdManager.showSplashAd(
                                activity, false, binding.splashAd.adContainer, binding.splashAd.splashBottom
                            ) { activity.onSplashFinished() }
                        } else {
                            activity.onSplashFinished()
                        }
                    }
                } else {
                    // FAILURE or the timeout skips the splash and continues at once.
                    activity.onSplashFinished()
                }
            }
            1 -> {
                val viewModel = target as MainViewModel
                SplashAdManager.feedConfigStateFlow.collect { config ->
                    if (config != null && viewModel.feedConfig != config) {
                        viewModel.feedConfig = config
                        viewModel.refreshItems()
                    }
                }
            }
            2 -> {
                val app = target as PetApp
                while (true) {
                    delay(1000L)
                    app.visibleSeconds++
                    val seconds = app.visibleSeconds
                    // Example: second 15 logs period 15, second 90 logs 30, second 300 still uses
                    // period 30 and logs 30, seconds 301 to 599 log nothing, and second 600 logs
                    // 300.
                    val period = if (seconds <= 60) 15 else if (seconds <= 300) 30 else 300
                    if (seconds % period == 0) {
                        Analytics.logEvent("app_visible", mapOf("visable_time" to period.toString()), false)
                    }
                }
            }
            else -> {
                val fragment = target as DorneRenFragment
                fragment.getViewModel().uiState.collect { state ->
                    fragment.adapter.items.clear()
                    fragment.adapter.items.addAll(state.items)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
