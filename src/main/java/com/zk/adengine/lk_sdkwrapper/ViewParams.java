package com.zk.adengine.lk_sdkwrapper;

/**
 * Plain field holder; DsCallTask reads value and scale, ActionDispatcher the show flags and count.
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
    public boolean enabled;
    public boolean active;
    public boolean skippable;
    public boolean firstShow;
    public int count;
}
