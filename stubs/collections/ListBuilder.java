// Stands for kotlin's ListBuilder: d is its length, e its read-only flag, f the shared empty list.
package collections;

import java.util.ArrayList;

public class ListBuilder extends ArrayList<Object> {
    public static final ListBuilder f = new ListBuilder(0);

    public int d;
    public boolean e;

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    /** Fails once the builder is read-only (checkIsMutable). */
    public void m() {
        if (e) throw new UnsupportedOperationException();
    }
}
