/*
 * Plain holder pairing an untyped instance with a typed pro splash plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.splash.pro.ProVivoSplashAdPlugin;

public final class ProSplashAdPluginHolder {
    public Object instance;
    public ProVivoSplashAdPlugin plugin;
}
