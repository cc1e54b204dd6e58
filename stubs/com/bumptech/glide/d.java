// Stands for a bundled library's shared static helpers (kotlin-reflect's capturing substitution: s).
package com.bumptech.glide;

public final class d {
    private d() {
    }

    /** No captured types are made here, so the substitution is used as it is. */
    public static Object s(Object substitution) {
        return substitution;
    }
}
