// Bundled animation-file player role: holds the animation view to show.
package lottie;

import com.bytedance.adsdk.lottie.b;

public class LottieHolder {
    public final b view;

    public LottieHolder(b view) {
        this.view = view;
    }
}
