// Stands for kotlin-reflect's BuiltinSpecialProperties: a maps property fq names to JVM names, d is their short names.
package h5;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class g_2 {
    private g_2() {
    }

    public static final Map<Object, Object> a = Collections.emptyMap();
    public static final Set<Object> d = Collections.emptySet();
}
