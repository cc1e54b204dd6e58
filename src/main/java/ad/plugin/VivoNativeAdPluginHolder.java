/*
 * Plain holder pairing an untyped instance with a typed native ad plugin.
 */
package ad.plugin;

import com.vivo.mobilead.nativead.VivoNativeAdPlugin;

public final class VivoNativeAdPluginHolder {
    public Object instance;
    public VivoNativeAdPlugin plugin;
}
