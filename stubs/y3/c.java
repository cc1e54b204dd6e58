// Stands for kotlin's ListBuilder: d is its length, e its read-only flag, f the shared empty list.
package y3;

import java.util.ArrayList;

public class c extends ArrayList<Object> {
    public static final c f = new c(0);

    public int d;
    public boolean e;

    public c(int initialCapacity) {
        super(initialCapacity);
    }

    /** Fails once the builder is read-only (checkIsMutable). */
    public void m() {
        if (e) throw new UnsupportedOperationException();
    }
}
