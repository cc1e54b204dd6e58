/*
 * Plain holder with no logic: an untyped instance, its Class and a typed interstitial plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdPlugin;

public final class InterstitialAdPluginHolder {
    public Object instance;
    public Class pluginClass;
    public UnifiedVivoInterstitialAdPlugin plugin;
}
