// Bundled library role: a process-wide shared state.
package state;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedState {
    private static final SharedState INSTANCE = new SharedState();
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static SharedState get() {
        return INSTANCE;
    }
}
