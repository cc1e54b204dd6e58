// Stand-in for the vivo ad SDK plugin's UnifiedVivoFloatIconAdPlugin entry type (the plugin itself is not available).
package com.vivo.mobilead.unified.icon;

public interface UnifiedVivoFloatIconAdPlugin {
}
