// Stands for kotlin-reflect's UtilKt: maps a class descriptor to its Java class (toJavaClass).
package reflectjvm;

import descriptors.ClassDescriptor;

public final class UtilKt {
    private UtilKt() {
    }

    /** The callable's implementation, or null. */
    public static KCallableImpl asKCallableImpl(Object callable) {
        return callable instanceof KCallableImpl ? (KCallableImpl) callable : null;
    }

    /** No descriptor here carries a Java class, so none is found. */
    public static Class<?> toJavaClass(ClassDescriptor descriptor) {
        return null;
    }
}
