/*
 * Drives the splash ad from MainActivity's splashAd binding after AdTestSupport applies a
 * SplashConfig and starts the SDK. The first test follows the countdown text second by second,
 * checks that finishing happens once, and checks that the cold-start cooldown suppresses the
 * splash on the next MainActivity. The other tests cover refusing consent and a disabled splash.
 * The @After reset keeps each test's SplashAdManager and SDK state from leaking into the next.
 */
package ad.splash

import ads.AdTestSupport
import ads.AdTestSupport.idle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.SdkStateHolder
import app.dorneren.core.AppUtils
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.ad.AdConfig
import com.dalsanix.dorneren.ad.SplashConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    /**
     * idle() with its default of zero seconds runs tasks that are already due without moving the
     * clock.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @After
    fun reset() = AdTestSupport.reset()

    @Test
    fun splashShowsAdCountsDownFinishesOnceAndCooldownHoldsTheNextColdStart() {
        // The 3 in the config shows up as the first countdown text, "3s 跳过".
        AdTestSupport.start(AdConfig(splash = SplashConfig(true, 3, "p", coldStartCooldownMinutes = 30)))
        val splash = main().binding.splashAd
        assertEquals(View.VISIBLE, splash.root.visibility)
        assertEquals(1, splash.adContainer.childCount)
        assertEquals(View.VISIBLE, splash.splashBottom.visibility)
        assertEquals("3s 跳过", splash.splashBottom.text.toString())
        // Advancing the clock one second takes the text from 3s to 2s.
        idle(1)
        assertEquals("2s 跳过", splash.splashBottom.text.toString())
        // Three more seconds end the countdown, and the splash is hidden.
        idle(3)
        assertEquals(View.GONE, splash.root.visibility)
        // onSplashFinished does not run a second time.
        splash.root.visibility = View.VISIBLE
        // The root is forced visible and ten seconds pass. It stays visible, so the finish handler
        // did not hide it again.
        idle(10)
        assertEquals(View.VISIBLE, splash.root.visibility)

        // Only about 14 simulated seconds have passed, well within the 30-minute cooldown, so the
        // second cold start shows no splash and adds no ad view.
        val next = main().binding.splashAd
        assertEquals(View.GONE, next.root.visibility)
        assertEquals(0, next.adContainer.childCount)
    }

    @Test
    fun refusedConsentIsStoredAndSkipsTheSplash() {
        // With agree null, the config is applied but no consent is stored and the SDK is not
        // started, so MainActivity shows the consent dialog.
        AdTestSupport.start(AdConfig(splash = SplashConfig(true, 3, "p")), agree = null)
        val splash = main().binding.splashAd
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The default passed is true, so reading false proves the refusal was written.
        assertEquals(false, AppUtils.readPref("agree", true, "privacy"))
        // The SDK still reports success after the refusal, yet no splash is shown.
        assertTrue(SdkStateHolder.isSuccess())
        assertEquals(View.GONE, splash.root.visibility)
        assertEquals(0, splash.adContainer.childCount)
    }

    @Test
    fun disabledSplashShowsNoAd() {
        AdTestSupport.start(AdConfig(splash = SplashConfig(false, 3, "p")))
        val splash = main().binding.splashAd
        assertEquals(View.GONE, splash.root.visibility)
        assertEquals(0, splash.adContainer.childCount)
    }
}
