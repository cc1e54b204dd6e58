/*
 * Holds one pending reply to a growth-page bridge call and delivers it from run. Each constructor
 * fills only the field its kind reads: the completion flag or the result map.
 */
package launch

import ads.AdManager
import com.dalsanix.dorneren.ui.growth.PetGrowthFragment
import com.dalsanix.dorneren.ui.growth.WebApi
import com.dalsanix.dorneren.view.dsbridge.Callback
import com.dalsanix.dorneren.view.dsbridge.DWebView
import webview.PendingJsCompletion
import java.util.concurrent.atomic.AtomicBoolean

// kind: 1 = deliver a bridge result now, or queue it until the fragment resumes,
//       2 = start the rewarded video and answer once through WebApi.replyOnce
class ReplyTask private constructor(
    private val kind: Int,
    private val fragment: PetGrowthFragment,
    private val webView: DWebView,
    private val handler: Callback,
    private val completed: AtomicBoolean?,
    private val result: Map<String, Any?>?,
) : Runnable {
    constructor(fragment: PetGrowthFragment, completed: AtomicBoolean, webView: DWebView, handler: Callback, kind: Int) :
        this(kind, fragment, webView, handler, completed, null)

    constructor(fragment: PetGrowthFragment, webView: DWebView, handler: Callback, result: Map<String, Any?>, kind: Int) :
        this(kind, fragment, webView, handler, null, result)

    override fun run() {
        // Every kind other than 1 takes the video branch, which dereferences completed. Such a
        // task must come from the AtomicBoolean constructor, or completed!! throws.
        when (kind) {
            // The result goes out now only while the fragment is resumed and still holds this same
            // web view instance. Otherwise it is queued together with its web view.
            1 -> if (fragment.isResumed && fragment.webView === webView) {
                handler.complete(result)
            } else {
                fragment.pendingCalls.add(PendingJsCompletion(webView, handler, result))
            }
            else -> {
                val activity = fragment.activity
                // Without an activity no ad can load, so the page gets false with the reason
                // "no_activity".
                if (activity == null) {
                    WebApi.replyOnce(completed!!, fragment, webView, handler, false, "no_activity")
                    return
                }
                AdManager.rewardVideoAdLoadTask(activity) { success, reason ->
                    WebApi.replyOnce(completed!!, fragment, webView, handler, success, reason)
                }
            }
        }
    }
}
