// Stands for kotlin-reflect's deserialized descriptor: reaches the extension registry via context.components.extensionRegistry.
package deserialization;

public abstract class DeserializedDescriptor {
    public final Context context;

    protected DeserializedDescriptor(Context context) {
        this.context = context;
    }

    /** Stands for the deserialization context: its components are in components. */
    public static final class Context {
        public final Components components;

        public Context(Components components) {
            this.components = components;
        }
    }

    /** Stands for the deserialization components. */
    public static final class Components {
        public final Object extensionRegistry;

        public Components(Object extensionRegistry) {
            this.extensionRegistry = extensionRegistry;
        }
    }
}
