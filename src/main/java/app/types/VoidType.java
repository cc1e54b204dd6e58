/*
 * Holds the single VOID marker instance, created once at class load.
 */
package app.types;

import com.vivoad.AdSdkCompat;

public final class VoidType extends AdSdkCompat{
    public static final VoidType VOID;
    static {
        VOID = new VoidType();
    }
}
