/*
 * Starts a real AdConfigServer on a free port serving stubs/ad-config.json and points the API base
 * URL at it. It then checks that the fetch queued by PetApp's start applies the config to
 * SplashAdManager and caches the JSON in preferences. It also checks that AdConfigFetchCoroutine
 * falls back to that cache once the server is stopped. idleUntil polls the main looper against a
 * wall-clock limit, because completion depends on a local HTTP round trip and not only on queued
 * looper tasks.
 */
package ad.splash

import adserver.AdConfigServer
import ads.AdTestSupport
import android.content.Context
import android.os.Looper
import api.ApiServiceFactory
import app.dorneren.core.JsonHolder
import app.dorneren.launch.AdConfigFetchCoroutine
import com.dalsanix.dorneren.PetApp
import com.dalsanix.dorneren.ad.AdConfig
import java.io.File
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdConfigFetchTest {
    private val file = File("stubs/ad-config.json")

    @After
    fun reset() = AdTestSupport.reset()

    @Test
    fun startFetchesAppliesAndCachesConfigAndFallsBackToCacheWhenServerIsDown() {
        val server = AdConfigServer(0, file).start()
        // The URL is set before the main looper runs, which is when the queued fetch reads it.
        System.setProperty(ApiServiceFactory.BASE_URL_SETTING, server.baseUrl())
        // The expected value is parsed from the same file with the same Moshi adapter, so the
        // equality checks compare whole config values.
        val served = JsonHolder.moshi.adapter(AdConfig::class.java).fromJson(file.readText())
        val app = RuntimeEnvironment.getApplication() as PetApp
        // PetApp's start launched the fetch; it runs once the main looper does.
        idleUntil { SplashAdManager.config != null }
        // The server is stopped right after the first apply, so the second half of the test meets
        // a dead server.
        server.stop()
        assertEquals(served, SplashAdManager.config)
        assertEquals(served!!.splash, SplashAdManager.splashConfig)
        assertEquals(served.feed, SplashAdManager.feedConfigStateFlow.value)
        // The cache lives under the key "ad_config" in "ad_prefs", and it must parse back to the
        // served config.
        val cached = app.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE).getString("ad_config", null)
        assertEquals(served, JsonHolder.moshi.adapter(AdConfig::class.java).fromJson(cached!!))

        // A later start with the server down: nothing applied yet, the cached config is used.
        SplashAdManager.config = null
        SplashAdManager.splashConfig = null
        // The coroutine is launched in appScope. The immediate assertNull shows that nothing is
        // applied before the looper runs.
        val job = app.appScope.launch { AdConfigFetchCoroutine(1).run() }
        assertNull(SplashAdManager.config)
        idleUntil { job.isCompleted }
        assertEquals(served, SplashAdManager.config)
        assertEquals(served.splash, SplashAdManager.splashConfig)
    }

    private fun idleUntil(condition: () -> Boolean) {
        // There is a ten-second cap. On timeout the loop just ends, and the following assertions
        // report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the server and client threads time between passes of the
            // looper.
            Thread.sleep(20)
        }
    }
}
