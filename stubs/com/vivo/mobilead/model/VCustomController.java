// Stand-in for the vivo ad SDK's device-data controller: what the app lets the SDK read.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public boolean isCanPersonalRecommend() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public VLocation getLocation() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseImsi() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseApplist() {
        return true;
    }

    public String getOaid() {
        return null;
    }
}
