/*
 * Interaction listener for a native express ad. A successful render puts the ad view into the
 * container in place of anything shown before, and showing marks the feed and reports success,
 * while a render failure reports the code and message.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import ad.splash.FeedAdFailReporter
import com.dalsanix.dorneren.ui.desktop.FeedAdTagSetter

class ExpressAdListener(
    private val onShowCallback: FeedAdTagSetter,
    private val adCallback: FeedAdFailReporter,
    private val container: ViewGroup,
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
    }

    override fun onAdShow(view: View, type: Int) {
        onShowCallback.invoke()
        adCallback.invoke(true, "", "")
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        adCallback.invoke(false, "广告渲染失败", "code = $code, message = $msg")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        container.removeAllViews()
        container.addView(view)
    }
}
