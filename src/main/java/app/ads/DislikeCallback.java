package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.pet.dialog.RemovePetAction;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
   public final ViewGroup container;
   public final RemovePetAction dismissAction;

   public DislikeCallback(ViewGroup container, RemovePetAction dismissAction) {
      this.container = container;
      this.dismissAction = dismissAction;
   }

   /**
    * Any choice clears the container before the dismiss action runs; position, value and enforce
    * are ignored.
    */
   @Override
   public void onSelected(int position, String value, boolean enforce) {
      container.removeAllViews();
      dismissAction.invoke();
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onShow() {
   }
}
