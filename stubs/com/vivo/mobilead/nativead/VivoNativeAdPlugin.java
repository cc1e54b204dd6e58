// Stand-in for the vivo ad SDK plugin's VivoNativeAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.nativead;

public interface VivoNativeAdPlugin {
}
