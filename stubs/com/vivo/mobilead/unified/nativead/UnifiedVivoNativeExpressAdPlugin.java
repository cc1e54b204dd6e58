// Stand-in for the vivo ad SDK plugin's UnifiedVivoNativeExpressAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.nativead;

public interface UnifiedVivoNativeExpressAdPlugin {
}
