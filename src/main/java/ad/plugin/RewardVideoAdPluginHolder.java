/*
 * Plain holder with no logic: an untyped instance, its Class and a typed reward-video plugin.
 */
package ad.plugin;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdPlugin;

public final class RewardVideoAdPluginHolder {
    public Object instance;
    public Class pluginClass;
    public UnifiedVivoRewardVideoAdPlugin plugin;
}
