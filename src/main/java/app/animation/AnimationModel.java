/*
 * Plain data holder for one animation: keyframe map, duration, play count, direction, delay,
 * transform origin, timing function and a JSON object. All fields are public and mutable, with no
 * validation, and start at Java's zero or null defaults.
 */
package app.animation;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * AnimationModel 实体类
 * 功能简介：封装一个动画的模型，包括关键帧集合、时长、播放次数、播放方向、延迟、变换原点与 timing function。
 */
public final class AnimationModel {
    /** 关键帧集合 */
    public HashMap keyFrames;
    /** 动画时长 */
    public long duration;
    /** 播放次数 */
    public int playCount;
    /** 播放方向 */
    public String playDirection;
    /** 延迟时间 */
    public long delay;
    /** 变换原点 */
    public String transformOrigin;
    /** timing function 描述 */
    public String timingFunction;
    /** JSON 配置对象 */
    public JSONObject json;

    @Override
    public String toString() {
        // The json field is left out of this string, keyFrames prints through HashMap's own
        // toString, and any null field prints as "null".
        return "AnimationModel{mKeyFramesMap=" + keyFrames +
                ", mDuration=" + duration +
                ", mPlayCount=" + playCount +
                ", mPlayDirection=" + playDirection +
                ", mDelay=" + delay +
                ", mTransformOrigin='" + transformOrigin + "'" +
                ", mTimingFunction='" + timingFunction + "'" +
                '}';
    }
}
