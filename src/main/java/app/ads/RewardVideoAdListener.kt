/*
 * Adapts vivo reward-video events to three lambdas. Close and reward verification are forwarded
 * unchanged. A load failure becomes a fixed label plus a code/message detail. Click, ready and
 * show are ignored.
 */
package app.ads

import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener

class RewardVideoAdListener(
    private val errorCallback: (String, String) -> Unit,
    private val closeCallback: () -> Unit,
    private val rewardCallback: () -> Unit
) : UnifiedVivoRewardVideoAdListener {

    override fun onAdClick() {}

    override fun onAdClose() {
        closeCallback.invoke()
    }

    override fun onAdFailed(vivoAdError: VivoAdError) {
        val errorMessage = "code = " + vivoAdError.code + ", message = " + vivoAdError.msg
        errorCallback("广告返回失败", errorMessage)
    }

    override fun onAdReady() {}

    override fun onAdShow() {}

    override fun onRewardVerify() {
        // The reward fires only on verification, never on close alone.
        rewardCallback()
    }
}
