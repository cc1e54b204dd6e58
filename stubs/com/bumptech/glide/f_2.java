// Bundled library role (the shrinker's enum helper): an unboxed enum code (ordinal + 1) to its ordinal.
package com.bumptech.glide;

public final class f_2 {
    public static int b(int code) {
        return code - 1;
    }
}
