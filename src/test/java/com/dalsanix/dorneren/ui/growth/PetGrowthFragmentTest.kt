/*
 * Robolectric tests for the growth tab of MainActivity, driving its DWebView JavaScript bridge the
 * way the page would. Each test instance sets up the activity, clicks the growth tab, drains the
 * main looper and takes the web view from webViewContainer. call() invokes app.* bridge methods
 * with a JSON argument that names the callback cb. Answers are read either from the synchronous
 * return or from the last JavaScript the shadow web view evaluated. Tests cover sendLog,
 * setBottomTabVisible, an answer held back while paused, onWebForeground after a later resume, and
 * the load-error panel with retry.
 */
package com.dalsanix.dorneren.ui.growth

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.FrameLayout
import ad.splash.SplashAdManager
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.PetApp
import com.dalsanix.dorneren.R
import com.dalsanix.dorneren.view.dsbridge.DWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PetGrowthFragmentTest {
    /**
     * The controller is kept so tests can pause and resume the activity later.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val webView: DWebView

    init {
        // The tab click is drained before the lookup so the fragment has put its web view into the
        // container. Child 0 is assumed to be the DWebView.
        activity.binding.tabGrowth.performClick()
        idle()
        webView = activity.findViewById<FrameLayout>(R.id.webViewContainer)!!.getChildAt(0) as DWebView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Calls the bridge as the page does; an asynchronous answer goes to the page's function cb. */
    private fun call(method: String, data: String): String {
        val sync = webView.call("app.$method", """{"data":$data,"_dscbstub":"cb"}""")
        idle()
        return sync
    }

    /**
     * Gives an empty string, not null, when no script has run yet.
     */
    private fun pageGot() = shadowOf(webView).lastEvaluatedJavascript ?: ""

    @Test
    fun sendLogLogsAndAnswers() {
        val answer = call("sendLog", """{"event":"pet_feed","properties":{"food":"fish"}}""")
        assertTrue(answer, answer.contains(""""success":true"""))
        // The log path is taken from the system property when set, otherwise
        // filesDir/sls/analytics.log.
        val log = File(System.getProperty(PetApp.LOG_FILE_SETTING) ?: File(activity.filesDir, "sls/analytics.log").path).readText()
        assertTrue(log.contains("pet_feed") && log.contains("fish"))
        // An event that is only a space counts as missing and is expected to give event_required.
        assertTrue(call("sendLog", """{"event":" "}""").contains("event_required"))
    }

    @Test
    fun setBottomTabVisibleHidesBarOrAsksForBoolean() {
        call("setBottomTabVisible", """{"visible":false}""")
        assertEquals(View.GONE, activity.binding.bottomBar.visibility)
        // This answer is read from evaluated script, not from the sync return, so it is delivered
        // asynchronously to cb.
        assertTrue(pageGot().contains(""""success":true"""))
        // A string instead of a boolean is expected to be rejected with visible_required.
        call("setBottomTabVisible", """{"visible":"no"}""")
        assertTrue(pageGot().contains("visible_required"))
    }

    @Test
    fun replyWhilePausedArrivesOnResume() {
        SplashAdManager.rewardedConfig = null // no rewarded ad: the answer is a failure, made at once
        webView.call("app.requestRewardVideoAd", """{"data":{},"_dscbstub":"cb"}""")
        // Pausing before idle() means the queued answer has not yet reached the page.
        controller.pause()
        idle()
        assertFalse(pageGot().contains("success"))
        controller.resume()
        idle()
        // The held answer is expected to be delivered once the activity resumes.
        assertTrue(pageGot().contains(""""success":false"""))
    }

    @Test
    fun secondResumeCallsPageHandlerOnWebForeground() {
        // The resume done by setup() is the first and must not call the page handler.
        assertFalse(pageGot().contains("_handleMessageFromNative"))
        controller.pause().resume()
        idle()
        val script = pageGot()
        assertTrue(script, script.startsWith("window._handleMessageFromNative(") && script.endsWith(")"))
        // Keeps the text between the first '(' and the final ')', which is expected to be the JSON
        // message.
        val info = JSONObject(script.substringAfter('(').dropLast(1))
        assertEquals("onWebForeground", info.getString("method"))
        assertEquals("[]", info.getString("data"))
    }

    @Test
    fun mainFrameErrorShowsPanelAndRetryHidesIt() {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://static.example/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        (shadowOf(webView).webViewClient as WebViewClient).onReceivedError(webView, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
        val panel = activity.findViewById<View>(R.id.loadErrorState)!!
        assertEquals(View.VISIBLE, panel.visibility)
        activity.findViewById<View>(R.id.retryButton)!!.performClick()
        // Retry is expected to hide the panel and show the web view again.
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
