/*
 * Reacts to the ad SDK's dislike dialog: picking any reason empties the ad's container and then
 * runs the dismiss action, ignoring the position, value and enforce flag. Cancel and show do
 * nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.pet.dialog.RemoveItemAction;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
   public final ViewGroup container;
   public final RemoveItemAction dismissAction;

   public DislikeCallback(ViewGroup container, RemoveItemAction dismissAction) {
      this.container = container;
      this.dismissAction = dismissAction;
   }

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
