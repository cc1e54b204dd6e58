package animation;

import enums.EnumOrdinals;

public abstract class KeyframeTypeMap {
    public static final int[] indexMap;

    static {
        // The array length comes from EnumOrdinals.values(14) and must exceed 11, or the writes below throw,
        // because only NoSuchFieldError is caught.
        indexMap = new int[EnumOrdinals.values(14).length];
        // Maps an EnumOrdinals.ordinal index to cases 1 to 9 in SimpleKeyframeBuilder. Unlisted slots stay 0 and
        // reach that switch's default.
        try {
            indexMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[7] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[8] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[9] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[11] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
