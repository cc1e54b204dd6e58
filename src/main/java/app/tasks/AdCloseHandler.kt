package app.tasks

import android.app.Activity
import android.app.Application

// When the activity that showed the interstitial is destroyed, its ActivityTracker is
// unregistered from the application.
class AdCloseHandler(
    private val kind: Int,
    private val activity: Activity,
    private val tracker: Application.ActivityLifecycleCallbacks,
) : () -> Unit {
    override fun invoke() {
        activity.application.unregisterActivityLifecycleCallbacks(tracker)
    }
}
