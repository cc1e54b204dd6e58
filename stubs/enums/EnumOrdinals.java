// Stands for the Kotlin enum helpers the switch maps use: values(n) gives the n values 1 to n, and the ordinal of value v is v - 1.
package enums;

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

    public static int ordinal(int value) {
        return value - 1;
    }
}
