/*
 * Plain holder with no logic: an untyped instance, its Class and a typed pro native plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.vnative.ProVivoNativeAdPlugin;

public final class ProNativeAdPluginHolder {
    public Object instance;
    public Class pluginClass;
    public ProVivoNativeAdPlugin plugin;
}
