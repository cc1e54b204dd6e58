// Stands for kotlin-reflect's TypeCheckingProcedure helpers: a() reports a null argument, n() describes a constructor.
package types;

public final class TypeCheckingProcedure {
    private TypeCheckingProcedure() {
    }

    public static void a(int index) {
        throw new IllegalArgumentException("Argument " + index + " must not be null");
    }

    public static String n(Object constructor) {
        return constructor + " (" + (constructor == null ? "null" : constructor.getClass().getName()) + ")";
    }
}
