/*
 * Handles the result of a vivo splash ad load. On success it puts the ad's view into the container
 * and attaches the interaction listener. On failure it reports through SplashFailReporter with
 * false, a label and a detail. Every failure path clears the window's fullscreen flag first.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ad.splash.SplashFailReporter
import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.splash.pro.ProVivoSplashAdListener
import com.vivo.mobilead.unified.splash.pro.VSplashAd

class SplashAdLoadListener(
    private val callback: SplashFailReporter,
    private val activity: Activity,
    private val container: ViewGroup,
    private val interactionListener: SplashAdListener
) : ProVivoSplashAdListener {

    override fun onAdFailed(vivoAdError: VivoAdError) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val detailedMessage = "code = " + vivoAdError.code + ", message = " + vivoAdError.msg
        callback.invoke(false, "广告返回失败", detailedMessage)
    }

    override fun onAdLoadSuccess(splashAd: VSplashAd) {
        // A finishing activity must not receive the view, so this counts as a failure even though
        // the load succeeded.
        if (activity.isFinishing) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            callback.invoke(false, "其他", "Activity is finishing")
            return
        }
        val splashView: View? = splashAd.getAdView()
        if (splashView == null) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            callback.invoke(false, "广告渲染失败", "广告视图为空")
            return
        }
        // Clearing keeps only this splash in the container. The listener is attached before the
        // view is added.
        container.removeAllViews()
        splashAd.setSplashInteractionListener(interactionListener)
        container.addView(splashView)
    }
}
