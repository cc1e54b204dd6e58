/*
 * Wraps an activity's existing Window.Callback and forwards every call to it unchanged, with one
 * exception: releasing the back key finishes the activity and consumes the event. ActivityTracker
 * installs it on ad and stub activities, so back always closes them whatever the wrapped callback
 * would do.
 */
package app.ads

import android.app.Activity
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

class WindowCallbackWrapper(
    private val callback: Window.Callback,
    private val activity: Activity,
    private val kind: Int,
) : Window.Callback {
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean =
        callback.dispatchGenericMotionEvent(event)

    /**
     * Only ACTION_UP is intercepted; the back ACTION_DOWN still reaches the wrapped callback, so
     * the activity sees a press but never the matching release.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Releasing the back key closes the activity instead of passing the event on
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            activity.finish()
            // Returning true marks the event as handled, so the wrapped callback never receives
            // the release.
            return true
        }
        return callback.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean =
        callback.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean =
        callback.dispatchPopulateAccessibilityEvent(event)

    /**
     * Touches and other input pass straight through, so taps and close buttons inside the activity
     * work as before.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        callback.dispatchTouchEvent(event)

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean =
        callback.dispatchTrackballEvent(event)

    override fun onActionModeFinished(mode: ActionMode) {
        callback.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        callback.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        callback.onAttachedToWindow()
    }

    override fun onContentChanged() {
        callback.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
        callback.onCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int): View? =
        callback.onCreatePanelView(featureId)

    override fun onDetachedFromWindow() {
        callback.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean =
        callback.onMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean =
        callback.onMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        callback.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        callback.onPreparePanel(featureId, view, menu)

    override fun onSearchRequested(): Boolean =
        callback.onSearchRequested()

    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams) {
        callback.onWindowAttributesChanged(params)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        callback.onWindowFocusChanged(hasFocus)
    }

    /**
     * The parameter shadows the wrapped callback field, so this.callback is needed to reach the
     * delegate rather than the ActionMode.Callback argument.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? =
        this.callback.onWindowStartingActionMode(callback)

    override fun onSearchRequested(event: SearchEvent): Boolean =
        callback.onSearchRequested(event)

    /**
     * The same shadowing applies to this overload, which also passes the action mode type along.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? =
        this.callback.onWindowStartingActionMode(callback, type)
}
