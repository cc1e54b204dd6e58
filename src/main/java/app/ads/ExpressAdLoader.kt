/*
 * Handles a native express ad load result. Errors are reported as failures, and a loaded ad is
 * stored in the shared holder, given interaction and dislike listeners and then rendered, with
 * ExpressAdListener placing it into the container.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlin.jvm.internal.Ref
import ad.splash.FeedAdFailReporter
import app.pet.dialog.RemoveItemAction
import com.dalsanix.dorneren.ui.desktop.FeedAdTagSetter

class ExpressAdLoader(
    private val adCallback: FeedAdFailReporter,
    private val adHolder: Ref.ObjectRef<TTNativeExpressAd?>,
    private val activity: Activity,
    private val onShown: FeedAdTagSetter,
    private val container: ViewGroup,
    private val onDisliked: RemoveItemAction,
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        adCallback.invoke(false, "广告返回失败", "code = $code, message = $message")
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
        // Only the first ad is used; an empty list leaves the holder null, so nothing renders and
        // no result is reported.
        val ad = ads.firstOrNull()
        adHolder.element = ad
        ad?.setExpressInteractionListener(ExpressAdListener(onShown, adCallback, container))
        adHolder.element?.setDislikeCallback(activity, DislikeCallback(container, onDisliked))
        adHolder.element?.render()
    }
}
