// Bundled image-loader role (Glide's Downsampler.DecodeCallbacks): told about the steps of a bitmap decode.
package decode;

import android.graphics.Bitmap;

import bitmap.BitmapPool;

public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, BitmapPool pool);
}
