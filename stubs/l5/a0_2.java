// Stands for kotlin-reflect's lazy Java member scope: holds the resolver context of its class.
package l5;

public abstract class a0_2 {
    /** The resolver context (c). */
    public final Context b_3;

    protected a0_2(Context context) {
        this.b_3 = context;
    }

    /** Stands for the lazy Java resolver context: its components are in c_3. */
    public static final class Context {
        public final Object c_3;

        public Context(Object components) {
            this.c_3 = components;
        }
    }
}
