package app.animation;

/**
 * Highlightable 接口
 * 功能简介：提供 ripple 和 shine 两个高亮属性的读取方法。
 */
public interface Highlightable {
    /**
     * 获取当前 ripple 值
     * @return 当前 ripple 值（float）
     */
    float getRipple();

    /**
     * 获取当前 shine 值
     * @return 当前 shine 值（float）
     */
    float getShine();
}
