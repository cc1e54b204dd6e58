/*
 * Privacy settings for the vivo ad SDK: it allows personalised recommendations but denies
 * location, external storage write, IMSI, phone state and app list access. The only device
 * identifier it supplies is the OAID given at construction.
 */
package app.ads;

import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;

public final class VivoDeviceController extends VCustomController {
   public final String oaid;

   public VivoDeviceController(String oaid) {
      this.oaid = oaid;
   }

   @Override
   public boolean isCanPersonalRecommend() {
      return true;
   }

   @Override
   public boolean isCanUseLocation() {
      return false;
   }

   @Override
   public VLocation getLocation() {
      // No location is given, which matches the location denial above.
      return null;
   }

   @Override
   public boolean isCanUseWriteExternal() {
      return false;
   }

   @Override
   public boolean isCanUseImsi() {
      return false;
   }

   @Override
   public String getImei() {
      // No IMEI is supplied; getOaid is the only identifier returned.
      return null;
   }

   @Override
   public boolean isCanUsePhoneState() {
      return false;
   }

   @Override
   public boolean isCanUseApplist() {
      return false;
   }

   @Override
   public String getOaid() {
      return this.oaid;
   }
}
