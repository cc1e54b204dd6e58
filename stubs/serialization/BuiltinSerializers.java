// Stands for kotlinx-serialization's nullable wrapper (getNullable).
package serialization;

public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static serialization.KSerializer m(serialization.KSerializer serializer) {
        return new Nullable(serializer);
    }

    /** A serializer that also accepts null. */
    public static final class Nullable implements serialization.KSerializer {
        public final serialization.KSerializer serializer;

        public Nullable(serialization.KSerializer serializer) {
            this.serializer = serializer;
        }
    }
}
