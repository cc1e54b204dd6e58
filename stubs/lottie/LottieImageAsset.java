// Stands for Lottie's LottieImageAsset with this build's extra fields.
package lottie;

import java.util.ArrayList;

public class LottieImageAsset {
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;
    public final String rel;
    public final ArrayList<TextAlignmentOption> textAlignment;
    public final String oldLayerId;
    public final int[][] crop;
    /** The image shown for this asset once loaded (ImageAssetManager.putBitmap). */
    public android.graphics.Bitmap bitmap;

    public LottieImageAsset(int width, int height, String id, String fileName, String dirName, String rel,
               ArrayList<TextAlignmentOption> textAlignment, String oldLayerId, int[][] crop) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
        this.rel = rel;
        this.textAlignment = textAlignment;
        this.oldLayerId = oldLayerId;
        this.crop = crop;
    }
}
