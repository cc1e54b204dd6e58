// Bundled animation-file player role (Lottie's logger).
package u0;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
