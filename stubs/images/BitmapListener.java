// Bundled ad-rendering library role: told when a bitmap has loaded.
package images;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
