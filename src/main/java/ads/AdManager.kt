package ads

import ad.splash.FeedAdFailReporter
import ad.splash.SplashAdManager
import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.ExpressAdLoader
import app.ads.RewardVideoAdListener
import app.ads.RewardVideoMediaCallback
import app.ads.SdkStateHolder
import app.pet.dialog.RemoveItemAction
import app.pet.dialog.RemoveItemOnResult
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dalsanix.dorneren.ui.desktop.FeedAdTagSetter
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd
import kotlin.jvm.internal.Ref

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
     * Loads one feed (express) ad for slotId into adContainer, expressWidth dp wide. Its show tags
     * the container (onContainerAttached) and reports success; a failed load or render reports
     * false, which removes the item (onAdFailed); a dislike clears the container and removes the
     * item (onDisliked).
     */
    fun expressAdLoadAdTask(
        slotId: String,
        act: Activity,
        adContainer: ViewGroup,
        expressWidth: Float,
        onContainerAttached: FeedAdTagSetter,
        onAdFailed: RemoveItemOnResult,
        onDisliked: RemoveItemAction,
    ) {
        val reporter = FeedAdFailReporter(onAdFailed, slotId)
        val slot = AdSlot.Builder()
            .setCodeId(slotId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expressWidth, 0f)
            .build()
        val loader = ExpressAdLoader(reporter, Ref.ObjectRef(), act, onContainerAttached, adContainer, onDisliked)
        TTAdSdk.getAdManager().createAdNative(act).loadNativeExpressAd(slot, loader)
    }
}
