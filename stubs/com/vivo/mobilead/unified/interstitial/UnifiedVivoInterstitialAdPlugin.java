// Stand-in for the vivo ad SDK plugin's UnifiedVivoInterstitialAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.interstitial;

public interface UnifiedVivoInterstitialAdPlugin {
}
