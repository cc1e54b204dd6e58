// Stand-in for the vivo ad SDK plugin's UnifiedVivoRewardVideoAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.reward;

public interface UnifiedVivoRewardVideoAdPlugin {
}
