package animation;

import com.bumptech.glide.EnumOrdinals;

public abstract class KeyframeTypeMap {
    public static final int[] indexMap;

    static {
        // The array length comes from EnumOrdinals.values(14) and must exceed 11, or the writes below throw,
        // because only NoSuchFieldError is caught.
        int[] iArr = new int[EnumOrdinals.values(14).length];
        indexMap = iArr;
        // Maps an EnumOrdinals.ordinal index to cases 1 to 9 in SimpleKeyframeBuilder. Unlisted slots stay 0 and
        // reach that switch's default.
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            indexMap[7] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            indexMap[8] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            indexMap[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            indexMap[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            indexMap[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            indexMap[9] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            indexMap[11] = 9;
        } catch (NoSuchFieldError unused9) {
        }
    }
}
