// Stands for the bundled crash-report library's globals: context a, params provider c, and the user provider a().
package crash;

import android.content.Context;

import java.util.Map;

public final class CrashGlobals {
    private CrashGlobals() {
    }

    public static Context a;
    public static Params c;
    private static final User USER = new User();

    public static User a() {
        return USER;
    }

    /** Stands for the params provider: m() gives the common params (such as "aid"). */
    public interface Params {
        Map<String, Object> m();
    }

    /** Stands for the user provider: J() gives the user id, "0" when there is none. */
    public static final class User {
        public String userId = "0";

        public String J() {
            return userId;
        }
    }
}
