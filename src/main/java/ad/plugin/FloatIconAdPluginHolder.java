/*
 * Plain holder pairing an untyped instance with a typed float-icon plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdPlugin;

public final class FloatIconAdPluginHolder {
    public Object instance;
    public UnifiedVivoFloatIconAdPlugin plugin;
}
