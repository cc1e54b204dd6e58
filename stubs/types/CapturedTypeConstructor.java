// Stands for kotlin-reflect's captured-type helpers: the substitution that captures type arguments.
package types;

public final class CapturedTypeConstructor {
    private CapturedTypeConstructor() {
    }

    /** No captured types are made here, so the substitution is used as it is. */
    public static Object wrapWithCapturingSubstitution(Object substitution) {
        return substitution;
    }
}
