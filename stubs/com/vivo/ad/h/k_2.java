// Stand-in for the ad SDK's animation property table: layout property names to type codes 1..14 and
// type codes to the animator property of the target (pair types 1 and 7 get X/Y suffixes).
package com.vivo.ad.h;

import java.util.Arrays;
import java.util.List;

public final class k_2 {
    private static final List<String> NAMES = Arrays.asList("translate", "translateX", "translateY", "rotate",
            "rotateX", "rotateY", "scale", "scaleX", "scaleY", "alpha", "backgroundColor", "borderRadius", "ripple",
            "shine");
    private static final String[] PROPERTIES = {"translation", "translationX", "translationY", "rotation",
            "rotationX", "rotationY", "scale", "scaleX", "scaleY", "alpha", "color2", "cornerRadius2", "ripple",
            "shine"};

    /** The type code of a property name; 0 for an unknown name. */
    public static int a(String name) {
        return NAMES.indexOf(name) + 1;
    }

    /** The animator property of a type code. */
    public static String c(int type) {
        return PROPERTIES[type - 1];
    }
}
