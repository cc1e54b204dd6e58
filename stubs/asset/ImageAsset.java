// Bundled animation-file player role (Lottie's image asset): the bitmap shown for one image id.
package asset;

import android.graphics.Bitmap;

public class ImageAsset {
    public Bitmap bitmap;
}
