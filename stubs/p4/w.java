// Stands for kotlin.reflect's KType as kotlinx-serialization reads it: a() is isMarkedNullable.
package p4;

import java.util.List;

public interface w {
    boolean a();

    List<Projection> getArguments();

    /** Stands for kotlin.reflect's KTypeProjection: b is its type, null for a star projection. */
    final class Projection {
        public final w b;

        public Projection(w type) {
            this.b = type;
        }
    }
}
