package ads

import ad.splash.SplashAdManager
import adstate.AdResultState
import android.os.Looper
import app.ads.SdkStateHolder
import app.dorneren.core.AppUtils
import app.dorneren.launch.AdSetupCoroutine
import com.dalsanix.dorneren.PetApp
import com.dalsanix.dorneren.ad.AdConfig
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ad state for the tests: a config applied as a fetch applies it, the SDK started, reset after. */
object AdTestSupport {
    val app get() = RuntimeEnvironment.getApplication() as PetApp

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun start(config: AdConfig, agree: Boolean? = true) {
        AdSetupCoroutine(1, config).run()
        if (agree != null) {
            AppUtils.writePref("agree", agree, "privacy")
            app.startAdSdk(agree)
            idle()
        }
    }

    /** The process-wide ad state outlives a test's application: clear it. */
    fun reset() {
        SplashAdManager.config = null
        SplashAdManager.splashConfig = null
        SplashAdManager.interstitialConfig = null
        SplashAdManager.rewardedConfig = null
        SplashAdManager.feedConfigFlow.value = null
        SplashAdManager.loading = false
        SdkStateHolder.state.value = AdResultState.IDLE
    }
}
