/*
 * Initializes the ad SDK, preferring a plugin that LightApp loads and falling back to the SDK
 * bundled with the host. The init method loads LightApp, registers the ready plugin's application
 * context with the plugin resource class, and then reflectively calls init on the plugin manager
 * with a PluginInitCallback. When a class or instance is missing, or reflection throws,
 * initFallback initializes the host SDK and reports why. The initialized flag is written by
 * PluginInitCallback once the SDK answers, and startTime feeds every init report. checkUpdate
 * reads the application stored by init, so it belongs after init.
 */
package ad.plugin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.adloadsdk.LightApp;
import com.vivo.adloadsdk.activity.PluginApplication;
import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdHelper;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;

import com.vivoad.AdContext;
import com.vivoad.AdSdkCompat;
import com.vivoad.UpdateChecker;

import callbacks.JsConfig;

/**
 * 管理广告 SDK 插件的初始化：
 * - 通过 LightApp 插件化框架加载插件；
 * - 调用插件入口初始化 SDK；
 * - 插件不可用时回退到宿主 SDK 初始化并上报结果。
 */
public final class AdInitializer {
    /**
     * Stored by init and copied into the UpdateChecker by checkUpdate; it is null if checkUpdate
     * runs first.
     */
    public Application application;
    /**
     * Set true by PluginInitCallback on success and reset to false on failure, so a later init
     * call retries instead of short-circuiting.
     */
    public volatile boolean initialized;
    public long startTime;
    /**
     * Created lazily by checkUpdate with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    public volatile UpdateChecker updateChecker;

    /**
     * Turns the plugin flag off, initializes the host SDK with the given callback, and reports the
     * reason with status -1.
     */
    public final void initFallback(Application application, VAdConfig vAdConfig, VInitCallback vInitCallback, String reason) {
        AdSdkCompat.usePlugin = false;
        VivoAdHelper.from().applicationInit(application, vAdConfig, vInitCallback);
        AdContext.reportInit(application, reason, this.startTime, -1, true);
    }

    public final void init(Application application, VAdConfig vAdConfig, String testServer, boolean agreePrivacy, VInitCallback vInitCallback) {
        // A repeat call after success only re-sends success to the caller; an exception thrown by
        // the caller's callback is swallowed.
        if (this.initialized) {
            if (vInitCallback != null) {
                try {
                    vInitCallback.suceess();
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            return;
        }
        this.application = application;
        this.startTime = System.currentTimeMillis();
        LightApp.getInstance().setOpenSafetyCheck(true);
        LightApp.getInstance().init(application, new JsConfig(this, application, 23, false));
        // A ready plugin's PluginApplication is registered as the Context of the plugin resource
        // class; any failure here is only logged and init continues.
        f_2 readyPlugin = LightApp.getInstance().getReadyPlugin();
        if (readyPlugin != null) {
            PluginApplication pluginApplication = LightApp.getInstance().getApplication(readyPlugin.a);
            if (pluginApplication != null && AdSdkCompat.isPluginEnabled()) {
                try {
                    Class<?> resourcesClass = LightApp.getInstance().loadPluginClass(application, "com.vivo.mobilead.adinterface.PluginResoures");
                    if (resourcesClass != null) {
                        Object pluginResources = ReflectUtils.invokeStaticMethod(resourcesClass, "getInstance", null, null);
                        if (pluginResources != null) {
                            ReflectUtils.invokeMethod(pluginResources, "registerPluginContext", new Class[]{Context.class}, new Object[]{pluginApplication});
                        }
                    }
                } catch (Throwable t) {
                    VADLog.print(t);
                }
            }
        }
        // The caller's callback is passed both as the delegate and as the fallback target, so a
        // failed plugin init can hand it to the host SDK.
        PluginInitCallback pluginInitCallback = new PluginInitCallback(this, vInitCallback, application, vAdConfig, vInitCallback);
        if (AdSdkCompat.isPluginEnabled()) {
            try {
                Class<?> managerPluginClass = LightApp.getInstance().loadPluginClass(application, "com.vivo.mobilead.manager.VivoAdManagerPlugin");
                if (managerPluginClass != null) {
                    // getInstance is static, hence the null receiver and null arguments.
                    Object managerPlugin = managerPluginClass.getMethod("getInstance", null).invoke(null, null);
                    if (managerPlugin != null) {
                        // The test server is set only for a non-empty string, before the manager's
                        // init.
                        if (!TextUtils.isEmpty(testServer)) {
                            ReflectUtils.invokeMethod(managerPlugin, "useTestServer", new Class[]{String.class}, new Object[]{testServer});
                        }
                        ReflectUtils.invokeMethod(managerPlugin, "setAgreePrivacyStrategy", new Class[]{Boolean.TYPE}, new Object[]{Boolean.valueOf(agreePrivacy)});
                        ReflectUtils.invokeMethod(managerPlugin, "init", new Class[]{Application.class, VAdConfig.class, VInitCallback.class}, new Object[]{application, vAdConfig, pluginInitCallback});
                        // The outcome arrives later through pluginInitCallback, not through this
                        // method.
                        return;
                    }
                    VADLog.e("AdInitHelper", "Failed to get plugin instance");
                    initFallback(application, vAdConfig, pluginInitCallback, "Plugin instance is null");
                    return;
                }
                AdSdkCompat.usePlugin = false;
                initFallback(application, vAdConfig, pluginInitCallback, "loadPluginClass com.vivo.mobilead.manager.VivoAdManagerPlugin error");
                return;
            } catch (Exception e) {
                VADLog.print(e);
                initFallback(application, vAdConfig, pluginInitCallback, e.getMessage());
                return;
            }
        }
        // With the plugin disabled, the host SDK is initialized directly and no fallback report is
        // sent here.
        VivoAdHelper.from().applicationInit(application, vAdConfig, pluginInitCallback);
    }

    public final void checkUpdate() {
        if (this.updateChecker == null) {
            synchronized (this) {
                if (this.updateChecker == null) {
                    Application application = this.application;
                    UpdateChecker updateChecker = new UpdateChecker();
                    updateChecker.application = application;
                    this.updateChecker = updateChecker;
                }
            }
        }
        LightApp.getInstance().checkRemoteUpdate(this.updateChecker);
    }
}
