/*
 * Plain holder with no logic: an untyped instance, its Class and a typed unified splash plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdPlugin;

public final class UnifiedSplashAdPluginHolder {
    public Object instance;
    public Class pluginClass;
    public UnifiedVivoSplashAdPlugin plugin;
}
