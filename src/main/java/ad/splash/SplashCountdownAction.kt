/*
 * Shows the skip label and counts it down from the configured maximum, one second per tick, in the
 * activity's lifecycle coroutine scope. At zero it runs SplashDelayedAction, which records the
 * show time and calls onTimeout.
 */
package ad.splash

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalsanix.dorneren.ad.SplashConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashCountdownAction(
    private val skipView: TextView,
    private val config: SplashConfig,
    private val activity: Activity,
    private val jobRef: Ref.ObjectRef<Job>,
    private val isHot: Boolean,
    private val onTimeout: () -> Unit
) : () -> Unit {
    override fun invoke() {
        skipView.visibility = View.VISIBLE
        val maxSeconds = config.maxDisplaySeconds
        skipView.text = "${maxSeconds}s 跳过"

        // If the activity is not a LifecycleOwner, the label still shows, but no countdown or
        // timeout runs here.
        if (activity is LifecycleOwner) {
            val onTick: (Int) -> Unit = { seconds -> skipView.text = "${seconds}s 跳过" }
            val onFinish = SplashDelayedAction(jobRef, isHot, onTimeout)
            var remaining = maxSeconds
            // Counts the skip label down once per second, then finishes the splash.
            jobRef.element = activity.lifecycleScope.launch {
                // With maxSeconds of 0 or less the loop is skipped and onFinish runs at once; with
                // 3 the label reads 2s, 1s, then 0s.
                while (remaining > 0) {
                    delay(1000L)
                    remaining--
                    onTick(remaining)
                }
                onFinish()
            }
        }
    }
}
