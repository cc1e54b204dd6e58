/*
 * Builds the lookup once, at class load. Ordinals 4, 2, 3, 5 and 1 get case numbers 1 to 5 in that
 * order.
 */
package app.mapping;

import enums.EnumOrdinals;

// Maps enum ordinals to switch case indices.
public abstract class SwitchMapping {
    /**
     * The size comes from EnumOrdinals.values(6) and must be at least six, since index 5 is
     * written. Unset indices keep 0.
     */
    public static final int[] ordinalMap = new int[EnumOrdinals.values(6).length];

    static {
        try {
            ordinalMap[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
