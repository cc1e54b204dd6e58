/*
 * Starts the video interstitial on the given PetDetailActivity as soon as its media is cached. All
 * other playback events, errors included, are ignored, so a failed video produces no callback
 * here.
 */
package app.ads

import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity
import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.base.callback.MediaListener
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd

class VivoVideoListener(
    private val ad: UnifiedVivoInterstitialAd,
    private val activity: PetDetailActivity,
) : MediaListener {
    override fun onVideoCached() {
        ad.showVideoAd(activity)
    }

    override fun onVideoPlay() {
    }

    override fun onVideoCompletion() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoStart() {
    }

    override fun onVideoError(vivoAdError: VivoAdError) {
    }
}
