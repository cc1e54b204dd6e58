// Stands for kotlin-reflect's LazyJavaScope: holds the resolver context of its class.
package lazyjava;

public abstract class LazyJavaScope {
    /** The resolver context (c). */
    public final Context context;

    protected LazyJavaScope(Context context) {
        this.context = context;
    }

    /** Stands for the lazy Java resolver context: its components are in components. */
    public static final class Context {
        public final Object components;

        public Context(Object components) {
            this.components = components;
        }
    }
}
