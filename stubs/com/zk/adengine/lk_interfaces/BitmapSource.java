// Stand-in for the engine's bitmap source interface.
package com.zk.adengine.lk_interfaces;

public interface BitmapSource {
    int getWidth();
    int getHeight();
    android.graphics.Bitmap getBitmap();
}
