package app.animation;

import android.animation.ObjectAnimator;
import android.content.Context;

import callback.AnimationCallback;

/**
 * AnimationHolder 类
 * 功能简介：保存动画执行所需的状态：上下文、类型、组件、回调、模型与 ObjectAnimator。
 */
public final class AnimationHolder {
    /** 动画所属的上下文 */
    public Context context;
    /** 动画类型 */
    public int type;
    /** 关联的 ugeno 组件 */
    public com.bytedance.adsdk.ugeno.z.d ugenoView;
    /** 动画回调 */
    public AnimationCallback callback;
    /** 动画模型 */
    public AnimationModel model;
    /** 动画所用的 ObjectAnimator 实例 */
    public ObjectAnimator animator;
}
