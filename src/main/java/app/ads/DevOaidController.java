/*
 * Supplies the ad SDK's privacy settings: it denies app list, location, phone state and external
 * storage write access, and returns the OAID given to the constructor as the device identifier.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class DevOaidController extends TTCustomController {
   public final String oaid;

   public DevOaidController(String oaid) {
      this.oaid = oaid;
   }

   @Override
   public boolean alist() {
      return false;
   }

   @Override
   public boolean isCanUseLocation() {
      return false;
   }

   @Override
   public boolean isCanUsePhoneState() {
      return false;
   }

   @Override
   public boolean isCanUseWriteExternal() {
      return false;
   }

   @Override
   public String getDevOaid() {
      return this.oaid;
   }
}
