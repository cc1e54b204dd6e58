// Stand-in for the ad SDK's display helper (dp to pixels).
package display;

import android.content.Context;

public final class DisplayUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
