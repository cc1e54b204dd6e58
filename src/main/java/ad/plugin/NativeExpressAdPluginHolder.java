/*
 * Plain holder with no logic: an untyped instance, its Class and a typed native-express plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdPlugin;

public final class NativeExpressAdPluginHolder {
    public Object instance;
    public Class pluginClass;
    public UnifiedVivoNativeExpressAdPlugin plugin;
}
