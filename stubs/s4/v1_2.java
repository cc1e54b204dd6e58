// Stands for kotlin-reflect's UtilKt: maps a class descriptor to its Java class (toJavaClass).
package s4;

import descriptors.ClassDescriptor;

public final class v1_2 {
    private v1_2() {
    }

    /** The callable's implementation (asKCallableImpl), or null. */
    public static s0_2 a(Object callable) {
        return callable instanceof s0_2 ? (s0_2) callable : null;
    }

    /** No descriptor here carries a Java class, so none is found. */
    public static Class<?> j(ClassDescriptor descriptor) {
        return null;
    }
}
