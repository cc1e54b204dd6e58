// Stand-in for the GDT (qq) ad mediation's BaseBannerAd adapter base: the load entry the code calls.
package com.qq.e.mediation.interfaces;

public abstract class BaseBannerAd {
    public abstract void loadAD();
}
