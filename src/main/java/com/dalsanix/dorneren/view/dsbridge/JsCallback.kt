package com.dalsanix.dorneren.view.dsbridge

import android.view.View
import android.view.ViewGroup
import com.zk.adengine.lk_sdkwrapper.AdSceneController
import com.zk.adengine.lk_sdkwrapper.FloatingAdView
import com.zk.adengine.lk_sdkwrapper.ViewParams

/**
 * Runs when the ad scene's circular reveal ends (AdHelper.showAd): the scene leaves the screen
 * and the floating ad view it shrank into is shown.
 */
class JsCallback(
    private val floatingView: FloatingAdView,
    private val viewParams: ViewParams,
    private val sceneView: AdSceneController,
) : Runnable {
    override fun run() {
        (sceneView.parent as ViewGroup?)?.removeView(sceneView)
        floatingView.visibility = View.VISIBLE
    }
}
