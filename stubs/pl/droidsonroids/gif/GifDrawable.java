// Stand-in for android-gif-drawable's GifDrawable (native code, cannot load here): shows the GIF's first frame.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    private float speed = 1f;

    public GifDrawable(String filePath) throws IOException {
        super(Resources.getSystem(), decode(filePath));
    }

    private static Bitmap decode(String filePath) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) throw new IOException("Cannot decode " + filePath);
        return bitmap;
    }

    /** Playback speed factor; the first frame shown here does not move. */
    public void setSpeed(float factor) {
        speed = factor;
    }
}
