// Stands for kotlin-reflect's JVM signature computation (computeJvmSignature) of a Java method descriptor.
package com.vivoad;

public final class e_2 {
    private e_2() {
    }

    /** No JVM signature is known for descriptors here. */
    public static String e(Object descriptor) {
        return null;
    }
}
