/*
 * Exposes methods to the page's JavaScript through the DWebView bridge. sendLog validates its
 * input, forwards the event and its non-null properties as strings to Analytics, and answers
 * synchronously with a result map. The other two methods post a task to the WebView, so their work
 * runs on the UI thread. replyOnce guards each reply with an AtomicBoolean, so only the first
 * caller for a request posts a response.
 */
package com.dalsanix.dorneren.ui.growth

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dalsanix.dorneren.view.dsbridge.Callback
import com.dalsanix.dorneren.view.dsbridge.DWebView
import app.dorneren.core.Analytics
import launch.ReplyTask
import webview.SetTabVisibleTask
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class WebApi internal constructor(
    private val webView: DWebView,
    private val fragment: PetGrowthFragment,
) {

    @JavascriptInterface
    @Keep
    fun requestRewardVideoAd(args: Any?, completionHandler: Callback) {
        // A fresh flag is created for each request and shared with the posted task.
        val completed = AtomicBoolean(false)
        webView.post(ReplyTask(fragment, completed, webView, completionHandler, 2))
    }

    @JavascriptInterface
    @Keep
    fun sendLog(args: Any?): Map<String, Any> {
        val json = args as? JSONObject ?: return result(false, "invalid_args")
        // A blank event such as "  " trims to empty and is rejected with event_required.
        val event = json.optString("event").trim()
        if (event.isEmpty()) return result(false, "event_required")
        val properties = buildMap<String, String> {
            json.optJSONObject("properties")?.let { props ->
                val keys = props.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = props.opt(key)
                    // Missing and JSON null values are skipped, and every other value is
                    // stringified, so 3 becomes "3".
                    if (value != null && value != JSONObject.NULL) {
                        put(key, value.toString())
                    }
                }
            }
        }
        Analytics.logEvent(event, properties, json.optBoolean("uploadImmediately", false))
        return result(true, reason = null)
    }

    @JavascriptInterface
    @Keep
    fun setBottomTabVisible(args: Any?, completionHandler: Callback) {
        // Only a real JSON boolean is accepted. A string "true" or a missing key leaves visible
        // null, and the request fails at once.
        val visible = (args as? JSONObject)?.opt("visible") as? Boolean
        if (visible == null) {
            completionHandler.complete(result(false, "visible_required"))
            return
        }
        webView.post(SetTabVisibleTask(fragment, completionHandler, visible, 0))
    }

    companion object {
        // Replies at most once per request, posted to the WebView's thread
        internal fun replyOnce(
            completed: AtomicBoolean,
            fragment: PetGrowthFragment,
            webView: DWebView,
            handler: Callback,
            success: Boolean,
            reason: String?,
        ) {
            // compareAndSet moves the flag from false to true for exactly one caller, and every
            // later call with the same flag returns silently.
            if (!completed.compareAndSet(false, true)) return
            val response = mapOf("success" to success, "reason" to reason)
            webView.post(ReplyTask(fragment, webView, handler, response, 1))
        }

        /**
         * The reason key is left out when it is null, so a successful sendLog reply is just
         * {success=true}.
         */
        private fun result(success: Boolean, reason: String?): Map<String, Any> =
            if (reason == null) mapOf("success" to success) else mapOf("success" to success, "reason" to reason)
    }
}
