// Stand-in for the GDT (qq) ad mediation's BaseSplashAd adapter base: the load entry the code calls.
package com.qq.e.mediation.interfaces;

public abstract class BaseSplashAd {
    public abstract void fetchAdOnly();
}
