// Stands for kotlin-reflect's captured-type approximation (approximateCapturedTypes): lower a and upper b bounds.
package com.vivoad;

public final class c {
    public final Object a;
    public final Object b;

    public c(Object lower, Object upper) {
        this.a = lower;
        this.b = upper;
    }

    /** A type with no captured types is its own lower and upper bound. */
    public static c c(Object type) {
        return new c(type, type);
    }
}
