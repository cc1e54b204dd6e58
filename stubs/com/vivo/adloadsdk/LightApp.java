// Stand-in for the vivo ad plugin framework: no plugin is ever downloaded or ready, so the SDK
// runs from the host (the stand-in ad SDK).
package com.vivo.adloadsdk;

import android.app.Application;
import android.content.Context;

import com.vivo.adloadsdk.activity.PluginApplication;
import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivoad.UpdateChecker;

public class LightApp {
    private static final LightApp INSTANCE = new LightApp();

    private boolean safetyCheck;

    public static LightApp getInstance() {
        return INSTANCE;
    }

    public void setOpenSafetyCheck(boolean open) {
        safetyCheck = open;
    }

    public void init(Application application, Object config) {
    }

    public f_2 getReadyPlugin() {
        return null;
    }

    public PluginApplication getApplication(String pluginName) {
        return null;
    }

    public Class<?> loadPluginClass(Context context, String className) {
        return null;
    }

    public void checkRemoteUpdate(UpdateChecker checker) {
    }
}
