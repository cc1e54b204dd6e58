package app.pet.detail;

/**
 * 宠物配置类
 */
public final class PetConfig {
    /**
     * All defaults are 1: base scale, volume, speed, one play.
     */
    public float scale = 1.0f; // 缩放比例
    public float volume = 1.0f; // 音量大小
    public int repeatCount = 1; // 重复次数
    public float speed = 1.0f; // 播放速度
}
