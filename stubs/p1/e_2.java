// Stands for the ugeno registry of event-action factories by trigger type (a).
package p1;

import java.util.HashMap;

public final class e_2 {
    private e_2() {
    }

    public static final HashMap<Object, Object> a = new HashMap<>();
}
