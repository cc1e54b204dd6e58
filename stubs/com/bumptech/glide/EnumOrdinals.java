// Stands for the Kotlin enum-entries helper the switch maps use: values(n) gives the n ordinals, 1 to n.
package com.bumptech.glide;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }
}
