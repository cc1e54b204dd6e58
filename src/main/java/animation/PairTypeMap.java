package animation;

import enums.EnumOrdinals;

/**
 * Maps EnumOrdinals.ordinal indexes to the two cases in PairKeyframeBuilder. Unlisted slots stay 0 and add no
 * start keyframe.
 */
public abstract class PairTypeMap {
    public static final int[] indexMap;

    static {
        indexMap = new int[EnumOrdinals.values(14).length];
        try {
            indexMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[6] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
