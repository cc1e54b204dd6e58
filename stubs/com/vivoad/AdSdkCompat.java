// Stand-in for the vivo ad SDK's shared helper class (plugin switch, device brand and manufacturer,
// null-safe compare); the bundled type classes extend it as their base.
package com.vivoad;

import android.content.Context;
import android.os.Build;

public class AdSdkCompat {
    /** Whether the SDK runs from its downloadable plugin; the stand-in has none. */
    public static volatile boolean usePlugin = false;

    /** The lower-cased device brand, filled by the first reader. */
    public static String cachedBrand;

    public static boolean isPluginEnabled() {
        return usePlugin;
    }

    /** The loaded plugin's entry object; none without a plugin. */
    public static Object getPluginInstance(Context context) {
        return null;
    }

    /** The lower-cased device manufacturer, "unknown" when it cannot be read. */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer == null || manufacturer.isEmpty() ? "unknown" : manufacturer.toLowerCase();
    }

    /** Compares two values with null first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
