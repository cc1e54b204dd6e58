/*
 * Exercises the interstitial, feed and rewarded ads through real screens, with configs applied by
 * AdTestSupport and cleared after each test. Pet folders created under the external files "liu"
 * directory give the detail screen and the pet grid their data. The rewarded test calls the page
 * bridge of the growth tab's DWebView and reads back the JavaScript evaluated in reply. That is
 * how it sees whether, and how often, the page is answered.
 */
package ads

import ads.AdTestSupport.app
import ads.AdTestSupport.idle
import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.dorneren.core.AppUtils
import app.pet.dialog.AdItem
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.R
import com.dalsanix.dorneren.ad.AdConfig
import com.dalsanix.dorneren.ad.FeedConfig
import com.dalsanix.dorneren.ad.InterstitialConfig
import com.dalsanix.dorneren.ad.RewardedConfig
import com.dalsanix.dorneren.ui.desktop.PetAdapter
import com.dalsanix.dorneren.ui.desktop.detail.GIF
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity
import com.dalsanix.dorneren.view.dsbridge.DWebView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Each subfolder here is read as a pet, for example "3cat".
     */
    private val base = File(app.getExternalFilesDir(null), "liu")

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @After
    fun reset() = AdTestSupport.reset()

    @Test
    fun interstitialShowsAndStoresItsTimeThenWaitsForTheCooldown() {
        File(base, "3cat").mkdirs()
        // A GIF under the pet's folder gives the detail screen something to show.
        File(base, "3cat/1run.gif").writeBytes(GIF)
        AdTestSupport.start(AdConfig(interstitial = InterstitialConfig(5, "i", true)))
        val intent = Intent(app, PetDetailActivity::class.java).putExtra("extra_pet_name", "3cat")
        Robolectric.buildActivity(PetDetailActivity::class.java, intent).setup()
        idle()
        // The interstitial is shown as a dialog, so the latest dialog is the ad.
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // A nonzero "full_screen_ad_show_time" in "ad_prefs" shows that the display was stored; 0
        // is the default read when nothing is stored.
        assertNotEquals(0L, AppUtils.readPref("full_screen_ad_show_time", 0L, "ad_prefs"))
        ad.dismiss()
        Robolectric.buildActivity(PetDetailActivity::class.java, intent).setup()
        idle()
        // The second detail screen opens right away and shows no new dialog, so the stored time
        // holds off the next interstitial.
        assertSame(ad, ShadowDialog.getLatestDialog())
    }

    @Test
    fun feedAdShowsAtItsPositionAndAFailedLoadRemovesIt() {
        listOf("1a", "2b", "3c").forEach { File(base, it).mkdirs() }
        // Three pets plus an ad requested at position 1.
        AdTestSupport.start(AdConfig(feed = FeedConfig("f", listOf(1), true)))
        val grid = main().findViewById<RecyclerView>(R.id.petListView)!!
        val adapter = grid.adapter as PetAdapter
        // Index 1 holds the AdItem, so the list has four entries until the ad fails.
        assertTrue(adapter.items[1] is AdItem)
        val holder = grid.findViewHolderForAdapterPosition(1) as PetAdapter.FeedAdItemViewHolder
        assertEquals(1, holder.binding.adContainer.childCount)
        // The ad container holds one view and is tagged with the position id "f".
        assertEquals("f", holder.binding.adContainer.tag)

        // Reapplying with an empty position id makes the load fail. idle(1) lets the failure
        // arrive, and the AdItem is removed, leaving the three pets.
        AdTestSupport.start(AdConfig(feed = FeedConfig("", listOf(1), true)))
        idle(1)
        assertEquals(3, adapter.items.size)
        assertFalse(adapter.items.any { it is AdItem })
    }

    @Test
    fun rewardedVideoAnswersThePageOnceWithTheRewardOrTheFailure() {
        AdTestSupport.start(AdConfig(rewarded = RewardedConfig(true, "r")))
        val activity = main()
        activity.binding.tabGrowth.performClick()
        idle()
        // The DWebView is the first child of the growth tab's web view container.
        val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer)!!.getChildAt(0) as DWebView
        fun request(): String {
            // _dscbstub names the callback "cb", which the app's reply evaluates as JavaScript.
            webView.call("app.requestRewardVideoAd", """{"data":{},"_dscbstub":"cb"}""")
            idle()
            return shadowOf(webView).lastEvaluatedJavascript ?: ""
        }
        // Right after the request there is no answer yet.
        assertFalse(request().contains("success"))
        // Three seconds later the reward arrives with success true.
        idle(3)
        val rewarded = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(rewarded, rewarded.contains(""""success":true"""))
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        // Dismissing the ad dialog evaluates no further JavaScript, since the very same string is
        // still the last one, so the page is answered once.
        assertSame(rewarded, shadowOf(webView).lastEvaluatedJavascript)

        AdTestSupport.start(AdConfig(rewarded = RewardedConfig(true, "")))
        val failed = request()
        // An empty position id is answered at once with success false and a message saying so.
        assertTrue(failed, failed.contains(""""success":false""") && failed.contains("position id is empty"))
    }
}
