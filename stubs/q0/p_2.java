// Stands for Lottie's LottieImageAsset with this build's extra fields.
package q0;

import java.util.ArrayList;

public class p_2 {
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;
    public final String rel;
    public final ArrayList<o_2> textAlignment;
    public final String oldLayerId;
    public final int[][] crop;
    /** The image shown for this asset once loaded (ImageAssetManager.putBitmap). */
    public android.graphics.Bitmap bitmap;

    public p_2(int width, int height, String id, String fileName, String dirName, String rel,
               ArrayList<o_2> textAlignment, String oldLayerId, int[][] crop) {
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
