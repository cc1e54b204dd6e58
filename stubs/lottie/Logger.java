// Bundled animation-file player role (Lottie's logger): warnings and errors.
package lottie;

import android.util.Log;

public final class Logger {
    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
