// Stands for kotlin-reflect's deserialized descriptor: reaches the extension registry via b_3.a.p.
package m6;

public abstract class o_2 {
    public final Context b_3;

    protected o_2(Context context) {
        this.b_3 = context;
    }

    /** Stands for the deserialization context: its components are in a. */
    public static final class Context {
        public final Components a;

        public Context(Components components) {
            this.a = components;
        }
    }

    /** Stands for the deserialization components: the extension registry is p. */
    public static final class Components {
        public final Object p;

        public Components(Object extensionRegistry) {
            this.p = extensionRegistry;
        }
    }
}
