// Stands for the bundled ad-engine library's main-thread helper and bridge lookup.
package expression;

import android.os.Handler;
import android.os.Looper;

public final class EngineHelper {
    private EngineHelper() {
    }

    private static Handler handler;

    /** The main-thread handler. */
    public static synchronized Handler g() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /** The bridge registered for a name; none are registered here. */
    public static Bridge I(Object name) {
        return null;
    }

    /** Stands for a registered bridge: B calls it with a receiver and an argument. */
    public interface Bridge {
        Object B(Object receiver, Object argument);
    }
}
