// Stands for the ad engine's expression-support singleton: f is the evaluator host, null until one is registered.
package expression;

public final class ExpressionSupport {
    private static final ExpressionSupport INSTANCE = new ExpressionSupport();

    public Object f;

    public static ExpressionSupport e() {
        return INSTANCE;
    }
}
