// Stands for the bundled ad-engine library's process state: start time, application context, animation manager.
package app.util.compat;

import android.content.Context;

public final class AppState {
    private AppState() {
    }

    public static long startTime;
    public static Context context;
    public static Object animationManager;
}
