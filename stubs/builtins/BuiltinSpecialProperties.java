// Stands for kotlin-reflect's BuiltinSpecialProperties: a maps property fq names to JVM names, d is their short names.
package builtins;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BuiltinSpecialProperties {
    private BuiltinSpecialProperties() {
    }

    public static final Map<Object, Object> a = Collections.emptyMap();
    public static final Set<Object> d = Collections.emptySet();
}
