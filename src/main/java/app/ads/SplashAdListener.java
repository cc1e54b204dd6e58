/*
 * Relays a splash ad's lifecycle to the app. Showing runs the caller's countdown action. Failure,
 * skip and time-out each end the splash by leaving fullscreen and reporting to the result
 * callback. Clicks are ignored.
 */
package app.ads;

import android.app.Activity;
import android.view.WindowManager;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.pro.VSplashAd;

import ad.splash.SplashCountdownAction;
import ad.splash.SplashFailReporter;

public final class SplashAdListener implements VSplashAd.AdInteractionListener {
   public final SplashCountdownAction onShown;
   public final SplashFailReporter resultCallback;
   public final Activity activity;

   public SplashAdListener(SplashCountdownAction onShown, SplashFailReporter resultCallback, Activity activity) {
      this.onShown = onShown;
      this.resultCallback = resultCallback;
      this.activity = activity;
   }

   @Override
   public void onAdClick() {
   }

   /**
    * Every closing callback clears FLAG_FULLSCREEN before reporting; a failure reports false with
    * a message, while skip and timeout report true.
    */
   @Override
   public void onAdFailed(VivoAdError error) {
      this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // Every call in this class passes an empty third argument, so only the flag and the message
      // carry the outcome.
      this.resultCallback.invoke(false, "广告渲染失败", "");
   }

   @Override
   public void onAdShow() {
      this.onShown.invoke();
   }

   @Override
   public void onAdSkip() {
      this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // Skip and time-out report exactly the same values, so the caller cannot tell them apart.
      this.resultCallback.invoke(true, "", "");
   }

   @Override
   public void onAdTimeOver() {
      this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.resultCallback.invoke(true, "", "");
   }
}
