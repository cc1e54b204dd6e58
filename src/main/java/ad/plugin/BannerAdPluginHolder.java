/*
 * Plain holder with no logic: an untyped instance, its Class and a typed banner plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdPlugin;

public final class BannerAdPluginHolder {
    public Object instance;
    public Class pluginClass;
    public UnifiedVivoBannerAdPlugin plugin;
}
