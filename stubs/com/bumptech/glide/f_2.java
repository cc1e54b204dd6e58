// Stand-in for a bundled library's unboxed-enum helper: values are the ints 1..n, the ordinal of value v is v - 1.
package com.bumptech.glide;

public final class f_2 {
    public static int b(int value) {
        return value - 1;
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
