// Stand-in for the vivo ad SDK plugin's ProVivoNativeAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.vnative;

public interface ProVivoNativeAdPlugin {
}
