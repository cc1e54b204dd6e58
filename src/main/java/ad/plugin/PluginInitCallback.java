/*
 * Wraps the caller's init callback so that AdInitializer learns how plugin init ended. On failure
 * with the plugin enabled, it resets the initialized flag and sends the caller to host-SDK
 * fallback; otherwise the failure reaches the caller. On success, it notifies the caller, marks
 * the loader initialized, reports, and then flushes the reports queued in AdContext to the plugin.
 */
package ad.plugin;

import android.app.Application;

import com.vivo.mobilead.bridge.PluginInterface;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.utils.SafeVInitCallback;

import com.vivoad.AdContext;
import com.vivoad.AdSdkCompat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PluginInitCallback extends SafeVInitCallback {
    public final Application application;
    public final VInitCallback callback;
    public final VAdConfig config;
    public final AdInitializer loader;

    /**
     * In AdInitializer.init, delegate and fallbackCallback are the same caller callback.
     */
    public PluginInitCallback(AdInitializer adInitializer, VInitCallback delegate, Application application, VAdConfig vAdConfig, VInitCallback fallbackCallback) {
        super(delegate);
        this.loader = adInitializer;
        this.application = application;
        this.config = vAdConfig;
        this.callback = fallbackCallback;
    }

    @Override
    public final void failed(VivoAdError vivoAdError) {
        // Cleared before falling back, so a later init call is not answered from the flag.
        this.loader.initialized = false;
        if (AdSdkCompat.isPluginEnabled()) {
            // Fallback gets the caller's raw callback, so the host SDK's result goes straight to
            // the caller and does not pass through this class again.
            this.loader.initFallback(this.application, this.config, this.callback, "init plugin error");
        } else {
            super.failed(vivoAdError);
        }
    }

    @Override
    public final void suceess() {
        // The caller is notified before the flag is set and before the report.
        super.suceess();
        this.loader.initialized = true;
        AdContext.reportInit(this.application, "", this.loader.startTime, 1, this.loader.initialized);
        // Each queued key is sent with its map via reportPlugin, and the map is then cleared; if
        // no plugin instance is found, the entries are still cleared.
        HashMap hashMap = (HashMap) AdContext.getInstance().pendingReports;
        try {
            if (!hashMap.isEmpty()) {
                PluginInterface pluginInterface = (PluginInterface) AdSdkCompat.getPluginInstance(this.application);
                Iterator it = hashMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (pluginInterface != null) {
                        pluginInterface.reportPlugin(key, (Map) hashMap.get(key));
                    }
                }
                // Clearing runs only after the loop, so any exception skips it and is swallowed.
                hashMap.clear();
            }
        } catch (Exception unused) {
        }
    }
}
