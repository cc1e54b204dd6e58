/*
 * Shows the reward video on the given activity as soon as its media finishes caching, so showing
 * has to wait for that callback. A playback error becomes a fixed label plus a detail string for
 * the callback. All other video events are ignored.
 */
package app.ads

import androidx.fragment.app.FragmentActivity
import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.base.callback.MediaListener
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd

class RewardVideoMediaCallback(
    private val callback: (String, String) -> Unit,
    private val ad: UnifiedVivoRewardVideoAd,
    private val activity: FragmentActivity
) : MediaListener {

    override fun onVideoStart() {}

    override fun onVideoPlay() {}

    override fun onVideoPause() {}

    override fun onVideoCompletion() {}

    // 视频缓存成功时回调
    override fun onVideoCached() {
        ad.showAd(activity) // 展示广告
    }

    override fun onVideoError(vivoAdError: VivoAdError) {
        // This detail format differs from the load-failure one, for example "code=5 message=x"
        // with no spaces or comma.
        val errorMessage = "code=" + vivoAdError.code + " message=" + vivoAdError.msg
        callback("广告展示时出错", errorMessage)
    }
}
