// Stands for kotlin-reflect's ReflectJvmMapping (javaField k, javaMethod l) and the ugeno event-config lookup (E).
package x3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public final class h0_2 {
    private h0_2() {
    }

    public static Field k(Object property) {
        return property instanceof Field ? (Field) property : null;
    }

    public static Method l(Object function) {
        return function instanceof Method ? (Method) function : null;
    }

    /** The event named name in the event config, or null when it has none. */
    public static p1.b E(String name, JSONObject config) {
        JSONObject event = config == null || name == null ? null : config.optJSONObject(name);
        return event == null ? null : new p1.b(name, event.optString("type", name), event);
    }
}
