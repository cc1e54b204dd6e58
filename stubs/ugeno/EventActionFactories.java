// Stands for the ugeno registry of event-action factories by trigger type (a).
package ugeno;

import java.util.HashMap;

public final class EventActionFactories {
    private EventActionFactories() {
    }

    public static final HashMap<Object, Object> a = new HashMap<>();
}
