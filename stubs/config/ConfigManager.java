// Stands for the bundled ad-engine library's config store: keeps the application context it is started with.
package config;

import android.content.Context;

public final class ConfigManager {
    private ConfigManager() {
    }

    public static Context context;

    public static void init(Context context) {
        ConfigManager.context = context;
    }
}
