/*
 * Holds the ad configuration read from preferences and drives the splash ad: shouldShowSplash
 * decides whether a splash may appear, and showSplashAd starts loading one. showSplashAd sets the
 * shared loading flag and builds the skip listener, countdown action and fail reporter around one
 * shared job reference. Those callbacks, not this object, clear loading and record the show time.
 * loadConfig has to run first, because both splash methods return early while splashConfig is
 * null.
 */
package ad.splash

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import adstate.AdResultState
import app.ads.SdkStateHolder
import app.ads.SplashAdListener
import app.ads.SplashAdLoadListener
import app.dorneren.core.AppUtils
import app.dorneren.core.JsonHolder
import com.dalsanix.dorneren.ad.AdConfig
import com.dalsanix.dorneren.ad.FeedConfig
import com.dalsanix.dorneren.ad.InterstitialConfig
import com.dalsanix.dorneren.ad.RewardedConfig
import com.dalsanix.dorneren.ad.SplashConfig
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.splash.pro.ProVivoSplashAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object SplashAdManager {
    var config: AdConfig? = null
    var splashConfig: SplashConfig? = null
    @JvmField
    var interstitialConfig: InterstitialConfig? = null
    var rewardedConfig: RewardedConfig? = null
    /**
     * Set while a splash is in progress. SplashFailReporter, SplashDelayedAction or
     * SplashSkipClickListener clears it, and until then both showSplashAd and shouldShowSplash
     * refuse to start another splash.
     */
    var loading = false
    val feedConfigFlow = MutableStateFlow<FeedConfig?>(null)
    val feedConfigStateFlow: StateFlow<FeedConfig?> = feedConfigFlow.asStateFlow()

    /** The ad SDK start state, which the splash flow waits on. */
    val sdkStateFlow: StateFlow<AdResultState> = SdkStateHolder.stateFlow

    /**
     * When no cached JSON is stored, this leaves any config already held unchanged.
     */
    fun loadConfig() {
        val cachedConfig = AppUtils.readPref("ad_config", "", "ad_prefs") as String
        if (cachedConfig.isNotEmpty()) {
            config = JsonHolder.moshi.adapter(AdConfig::class.java).fromJson(cachedConfig)
            splashConfig = config?.splash
            interstitialConfig = config?.interstitial
            feedConfigFlow.value = config?.feed
            rewardedConfig = config?.rewarded
        }
    }

    fun showSplashAd(activity: Activity, isHot: Boolean, container: ViewGroup, skipView: TextView, onShown: () -> Unit) {
        if (loading) return
        val cfg = splashConfig ?: return

        // SplashCountdownAction fills this later with its countdown coroutine, so the skip
        // listener created now can still cancel it.
        val job = Ref.ObjectRef<Job>()

        skipView.setOnClickListener(SplashSkipClickListener(job, isHot, onShown))

        loading = true

        val placementId = if (isHot) {
            "YOUR_HOT_SPLASH_AD_ID"
        } else {
            "YOUR_COLD_SPLASH_AD_ID"
        }

        val splashAdShower = SplashCountdownAction(skipView, cfg, activity, job, isHot, onShown)
        val adFailReporter = SplashFailReporter(isHot, cfg, onShown)

        // When the SDK has not started successfully, failure is reported at once. The reporter
        // clears loading and calls onShown, so the caller is not left waiting.
        if (!SdkStateHolder.isSuccess()) {
            adFailReporter.invoke(ok = false, failTrigger = "其他", failReason = "初始化未完成")
            return
        }

        val params = AdParams.Builder(placementId).run {
            setFetchTimeout(3000)
            setSplashOrientation(1)
            build()
        }
        val listener = SplashAdListener(splashAdShower, adFailReporter, activity)
        val splashAdListener = SplashAdLoadListener(adFailReporter, activity, container, listener)
        try {
            // Fullscreen is set before loading, and this method removes it again only if loading
            // throws.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ProVivoSplashAd(activity, splashAdListener, params).loadAd()
        } catch (e: Exception) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            adFailReporter.invoke(ok = false, failTrigger = "广告返回失败", failReason = e.message ?: "")
        }
    }

    fun shouldShowSplash(isHot: Boolean): Boolean {
        if (loading) return false
        val cfg = splashConfig ?: return false
        if (!cfg.enabled) return false
        if (!(AppUtils.readPref("agree", false, "privacy") as Boolean)) return false
        val lastKey = if (isHot) "hot_splash_ad_show_time" else "cold_splash_ad_show_time"
        val lastShowTime = (AppUtils.readPref(lastKey, 0L, "ad_prefs") as Number).toLong()
        // Example: a hot cooldown of 5 minutes gives 5*60*1000 = 300000 ms, so a splash shown
        // 200000 ms ago is still blocked.
        val cooldownMs = (if (isHot) cfg.hotStartCooldownMinutes else cfg.coldStartCooldownMinutes) * 60 * 1000L
        return System.currentTimeMillis() - lastShowTime >= cooldownMs
    }
}
