package ads

import ad.splash.SplashAdManager
import androidx.fragment.app.FragmentActivity
import app.ads.RewardVideoAdListener
import app.ads.RewardVideoMediaCallback
import app.ads.SdkStateHolder
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd

/** Loads the ads that screens ask for, through the ad SDK. */
object AdManager {

    /**
     * Loads the rewarded video of SplashAdManager.rewardedConfig and shows it once cached.
     * onResult gets (true, null) when the reward is granted, else (false, reason): the ad is off,
     * the SDK is not started, loading or playing failed, or the ad was closed before the reward.
     */
    fun rewardVideoAdLoadTask(activity: FragmentActivity, onResult: (Boolean, String?) -> Unit) {
        val config = SplashAdManager.rewardedConfig
        if (config == null || !config.enabled) {
            onResult(false, "ad_disabled")
            return
        }
        if (!SdkStateHolder.isSuccess()) {
            onResult(false, "sdk_not_ready")
            return
        }
        var rewarded = false
        val onError: (String, String) -> Unit = { trigger, detail -> onResult(false, "$trigger: $detail") }
        val listener = RewardVideoAdListener(
            onError,
            { if (!rewarded) onResult(false, "ad_closed") },
            {
                rewarded = true
                onResult(true, null)
            },
        )
        val ad = UnifiedVivoRewardVideoAd(activity, AdParams.Builder(config._placementId).build(), listener)
        ad.setMediaListener(RewardVideoMediaCallback(onError, ad, activity))
        ad.loadAd()
    }

    /**
     * Declaration only, until the feed-ad loader of issue 9 lands here: PetAdapter's call compiles
     * and the ad item stays empty.
     */
    fun expressAdLoadAdTask(
        slotId: String,
        act: android.app.Activity,
        adContainer: android.view.ViewGroup,
        expressWidth: Float,
        onContainerAttached: () -> Unit,
        onAdFailed: () -> Unit,
        onImpressionRecorded: () -> Unit,
    ) {
    }
}
