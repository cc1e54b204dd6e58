/*
 * Item with a name and settable title, subtitle and badge text.
 */
package com.zk.adengine.lk_sdk.interfaces;

public interface NamedItem {

    void setBadge(String badge);
    void setSubtitle(String subtitle);
    void setTitle(String title);
    String getName();
}
