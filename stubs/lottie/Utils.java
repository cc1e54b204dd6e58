// Stands for Lottie's Utils.dpScale: the screen density.
package lottie;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float a() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
