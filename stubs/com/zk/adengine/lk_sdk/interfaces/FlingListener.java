// Stand-in for the engine's fling listener interface of AdView.
package com.zk.adengine.lk_sdk.interfaces;

public interface FlingListener {
    void onUpdate();

    void setPosition(float x, float y);

    void onStart();
}
