/*
 * Records the ad SDK's initialization outcome as SUCCESS or FAILURE in the shared SdkStatus flow;
 * the failure code and message are dropped.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import adstate.AdResultState;

// NOTE: 初始化回调
public final class SdkInitCallback implements TTAdSdk.Callback {

   @Override
   public void fail(int code, String msg) {
      SdkStatus.state.setValue(AdResultState.FAILURE);
   }

   @Override
   public void success() {
      SdkStatus.state.setValue(AdResultState.SUCCESS);
   }
}
