// Stands for Lottie's Utils.dpScale: the screen density.
package u0;

import android.content.res.Resources;

public final class c {
    private c() {
    }

    public static float a() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
