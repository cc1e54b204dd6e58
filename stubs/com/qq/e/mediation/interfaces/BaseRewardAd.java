// Stand-in for the GDT (qq) ad mediation's BaseRewardAd adapter base: the load entry the code calls.
package com.qq.e.mediation.interfaces;

public abstract class BaseRewardAd {
    public abstract void loadAD();
}
