// Stands for the ugeno (bytedance dynamic-layout) event: its name, its type b and its config.
package ugeno;

import org.json.JSONObject;

public final class Event {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Event(String name, String type, JSONObject config) {
        this.a = name;
        this.b = type;
        this.c = config;
    }
}
