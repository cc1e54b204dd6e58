// Stands for the ad engine's expression-support singleton: f is the evaluator host, null until one is registered.
package g1;

public final class b {
    private static final b INSTANCE = new b();

    public Object f;

    public static b e() {
        return INSTANCE;
    }
}
