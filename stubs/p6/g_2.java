// Stands for kotlin-reflect's TypeCheckingProcedure helpers: a() reports a null argument, n() describes a constructor.
package p6;

public final class g_2 {
    private g_2() {
    }

    public static void a(int index) {
        throw new IllegalArgumentException("Argument " + index + " must not be null");
    }

    public static String n(Object constructor) {
        return constructor + " (" + (constructor == null ? "null" : constructor.getClass().getName()) + ")";
    }
}
