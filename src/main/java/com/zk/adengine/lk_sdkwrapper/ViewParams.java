package com.zk.adengine.lk_sdkwrapper;

/**
 * Plain field holder; DsCallTask reads value and scale.
 */
public final class ViewParams {
    public boolean autoPlay;
    public boolean loop;
    public boolean hidden;
    public String value;
    public boolean clickable;
    public String key;
    public int type;
    public float scale;
}
