// Stand-in for the engine's bitmap cache listener interface.
package com.zk.adengine.bitmap;

public interface BitmapListener {
    void onCacheUpdate(String key, float scale, boolean sticky);
}
