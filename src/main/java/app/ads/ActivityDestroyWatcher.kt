/*
 * Runs a one-shot callback when one specific activity is destroyed. Registered as application
 * lifecycle callbacks, it ignores every event except destruction, calls the callback when its own
 * activity goes, and then unregisters itself.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ActivityDestroyWatcher private constructor(
    private val kind: Int,
    private val activity: Activity,
    private val callback: () -> Unit,
    private val application: Application,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Overload resolution picks this for plain activities and the FragmentActivity overload for
     * fragment hosts; both record only a kind, and both kinds behave the same on destroy.
     */
    constructor(activity: Activity, callback: () -> Unit, application: Application) :
        this(0, activity, callback, application)

    constructor(activity: FragmentActivity, callback: () -> Unit, application: Application) :
        this(1, activity, callback, application)

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            // Identity comparison means only the exact instance passed in triggers the callback,
            // and unregistering right after keeps it from firing twice.
            0 -> if (activity === this.activity) {
                callback()
                application.unregisterActivityLifecycleCallbacks(this)
            }
            else -> if (activity === this.activity) {
                callback()
                application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
