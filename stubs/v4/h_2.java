// Stands for kotlin-reflect's KotlinBuiltIns checks: z() tells whether a descriptor is a built-in one.
package v4;

public final class h_2 {
    private h_2() {
    }

    /** No descriptor here comes from the built-ins package. */
    public static boolean z(Object descriptor) {
        return false;
    }
}
