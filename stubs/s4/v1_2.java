// Stands for kotlin-reflect's UtilKt: maps a class descriptor to its Java class (toJavaClass).
package s4;

import descriptors.ClassDescriptor;

public final class v1_2 {
    private v1_2() {
    }

    /** No descriptor here carries a Java class, so none is found. */
    public static Class<?> j(ClassDescriptor descriptor) {
        return null;
    }
}
