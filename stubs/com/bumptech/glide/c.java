// Stand-in for a bundled library's lazy-value reader (value of a delegated property).
package com.bumptech.glide;

import kotlin.jvm.functions.Function0;

public final class c {
    public static Object m(Object value, Object property) {
        return value instanceof Function0 ? ((Function0<?>) value).invoke() : value;
    }
}
