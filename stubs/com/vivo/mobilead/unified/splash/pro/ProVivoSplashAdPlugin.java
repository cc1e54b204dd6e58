// Stand-in for the vivo ad SDK plugin's ProVivoSplashAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.splash.pro;

public interface ProVivoSplashAdPlugin {
}
