/*
 * Two fixed marker instances, OBJECT and NULL, each created once with no fields of its own.
 */
package app.types;

import com.vivoad.AdSdkCompat;

/**
 * 单例类型
 */
public final class SingletonType extends AdSdkCompat{
    public static final SingletonType OBJECT;
    public static final SingletonType NULL;
    static {
        OBJECT = new SingletonType();
        NULL = new SingletonType();
    }
}
