// Ad-rendering engine role: an element whose badge, title and subtitle texts can be set.
package com.zk.adengine.lk_sdk.interfaces;

public interface ElementController {
    void setBadge(String value);

    void setTitle(String value);

    void setSubtitle(String value);
}
