// Bundled ad-rendering library role: an image element with blur settings, shown in a view.
package adview;

import android.content.Context;
import android.view.View;

public class ImageAdView {
    public View view;
    public float blurRadius;
    public boolean blurBackground;
    public float backgroundBlurRadius;

    public static Context contextOf(ImageAdView adView) {
        return adView.view.getContext();
    }

    public static Context hostContextOf(ImageAdView adView) {
        return adView.view.getContext().getApplicationContext();
    }

    public static View viewOf(ImageAdView adView) {
        return adView.view;
    }
}
