/*
 * Lifecycle callbacks whose behaviour depends on kind. Kinds 0 and 1 wrap the window callback of
 * matching activities so a back-key release finishes them, and unregister themselves once such an
 * activity is destroyed. Other kinds write each lifecycle event's class name and timestamp into an
 * ActivityRecorder, which keeps parallel lists of live activity names and creation times and a
 * resumed count that drives its foreground flag. The target's expected type depends on kind, so a
 * mismatched target throws ClassCastException at the cast.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity
import tracking.ActivityRecorder

// kind 0 watches ad activities, kind 1 watches stub activities, any other kind records lifecycle events
class ActivityTracker(
    private val kind: Int,
    private val target: Any,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            // Compares the activity's fully qualified name against four ad activity names.
            0 -> if (
                "TTFullScreenVideoActivity" == activity.javaClass.name
                || "TTRewardVideoActivity" == activity.javaClass.name
                || "PortraitADActivity" == activity.javaClass.name
                || "InterstitialVideoActivity" == activity.javaClass.name
            ) {
                try {
                    // The existing window callback is wrapped rather than replaced, so all other
                    // window events still reach the activity; any exception while swapping it is
                    // caught and discarded.
                    activity.window.apply { callback = WindowCallbackWrapper(callback, activity, 0) }
                } catch (e: Exception) {
                    e.message
                }
            }
            // Matches on the simple class name, so any class ending in Stub qualifies; the
            // comparison is case-sensitive because ignoreCase is false.
            1 -> if (activity.javaClass.simpleName.endsWith("Stub", false)) {
                try {
                    activity.window.apply { callback = WindowCallbackWrapper(callback, activity, 1) }
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                val watcher = target as ActivityRecorder
                watcher.createdName = activity.javaClass.name
                watcher.createdTime = System.currentTimeMillis()
                // Name and time are appended together so the two lists stay index-aligned, and
                // onActivityDestroyed relies on that pairing.
                watcher.activityNames.add(watcher.createdName)
                watcher.activityTimes.add(watcher.createdTime)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            // Destruction of a matching ad activity unregisters this tracker from the target
            // activity's application, so later ad activities are no longer wrapped.
            0 -> if (
                "TTFullScreenVideoActivity" == activity.javaClass.name
                || "TTRewardVideoActivity" == activity.javaClass.name
                || "PortraitADActivity" == activity.javaClass.name
                || "InterstitialVideoActivity" == activity.javaClass.name
            ) {
                (target as PetDetailActivity).application.unregisterActivityLifecycleCallbacks(this)
            }
            1 -> if (activity.javaClass.simpleName.endsWith("Stub", false)) {
                (target as FragmentActivity).application.unregisterActivityLifecycleCallbacks(this)
            }
            else -> {
                val name = activity.javaClass.name
                val watcher = target as ActivityRecorder
                // indexOf gives the first matching entry, or -1 when the activity was never
                // recorded. For example, with names [A, B, A], destroying A removes index 0 from
                // both lists and leaves [B, A]. The destroyed event is logged whether or not a
                // match was found.
                val index = watcher.activityNames.indexOf(name)
                if (index > -1 && index < watcher.activityNames.size) {
                    watcher.activityNames.removeAt(index)
                    watcher.activityTimes.removeAt(index)
                }
                watcher.destroyedNames.add(name)
                watcher.destroyedTimes.add(System.currentTimeMillis())
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0, 1 -> Unit
            else -> {
                val watcher = target as ActivityRecorder
                watcher.pausedName = activity.javaClass.name
                watcher.pausedTime = System.currentTimeMillis()
                // Resumes increment and pauses decrement the count. With two resumed activities,
                // one pause leaves 1 and the app stays in the foreground; the flag is cleared only
                // at 0 or below.
                watcher.resumedCount--
                if (watcher.resumedCount <= 0) {
                    watcher.isForeground = false
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0, 1 -> Unit
            else -> {
                val watcher = target as ActivityRecorder
                watcher.resumedName = activity.javaClass.name
                watcher.resumedTime = System.currentTimeMillis()
                watcher.isForeground = true
                watcher.resumedCount++
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0, 1 -> Unit
            else -> {
                val watcher = target as ActivityRecorder
                watcher.startedName = activity.javaClass.name
                watcher.startedTime = System.currentTimeMillis()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0, 1 -> Unit
            else -> {
                val watcher = target as ActivityRecorder
                watcher.stoppedName = activity.javaClass.name
                watcher.stoppedTime = System.currentTimeMillis()
            }
        }
    }

    private fun onActivityNoop(activity: Activity, bundle: Bundle?) {
    }
}
