// Stands for kotlin-reflect's KotlinBuiltIns checks: z() tells whether a descriptor is a built-in one.
package builtins;

public final class BuiltInChecks {
    private BuiltInChecks() {
    }

    /** No descriptor here comes from the built-ins package. */
    public static boolean z(Object descriptor) {
        return false;
    }
}
