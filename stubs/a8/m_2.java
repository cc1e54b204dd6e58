// Stands for kotlinx-serialization's nullable wrapper (getNullable).
package a8;

public final class m_2 {
    private m_2() {
    }

    public static l7.c m(l7.c serializer) {
        return new Nullable(serializer);
    }

    /** A serializer that also accepts null. */
    public static final class Nullable implements l7.c {
        public final l7.c serializer;

        public Nullable(l7.c serializer) {
            this.serializer = serializer;
        }
    }
}
