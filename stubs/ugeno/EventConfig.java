// Stands for the ugeno event-config lookup.
package ugeno;

import org.json.JSONObject;

public final class EventConfig {
    private EventConfig() {
    }

    /** The event named name in the event config, or null when it has none. */
    public static Event event(String name, JSONObject config) {
        JSONObject event = config == null || name == null ? null : config.optJSONObject(name);
        return event == null ? null : new Event(name, event.optString("type", name), event);
    }
}
