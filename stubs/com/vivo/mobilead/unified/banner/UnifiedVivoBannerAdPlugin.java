// Stand-in for the vivo ad SDK plugin's UnifiedVivoBannerAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.banner;

public interface UnifiedVivoBannerAdPlugin {
}
