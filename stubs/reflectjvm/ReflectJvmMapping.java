// Stands for kotlin-reflect's ReflectJvmMapping: the Java field of a property, the Java method of a function.
package reflectjvm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectJvmMapping {
    private ReflectJvmMapping() {
    }

    public static Field javaField(Object property) {
        return property instanceof Field ? (Field) property : null;
    }

    public static Method javaMethod(Object function) {
        return function instanceof Method ? (Method) function : null;
    }
}
