// Stand-in for the vivo ad SDK plugin's UnifiedVivoSplashAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.splash;

public interface UnifiedVivoSplashAdPlugin {
}
