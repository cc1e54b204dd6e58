// Stand-in for the vivo ad SDK's reflection helper: calls a (static) method by name.
package com.vivo.mobilead.utils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object invokeStaticMethod(Class<?> cls, String name, Class<?>[] types, Object[] args) throws Exception {
        Method method = cls.getMethod(name, types == null ? new Class<?>[0] : types);
        return method.invoke(null, args == null ? new Object[0] : args);
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        Method method = target.getClass().getMethod(name, types == null ? new Class<?>[0] : types);
        return method.invoke(target, args == null ? new Object[0] : args);
    }
}
