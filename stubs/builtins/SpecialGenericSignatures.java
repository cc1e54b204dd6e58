// Stands for kotlin-reflect's SpecialGenericSignatures: i maps signatures to JVM names, j holds the special names.
package builtins;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SpecialGenericSignatures {
    private SpecialGenericSignatures() {
    }

    public static final Map<Object, Object> i = Collections.emptyMap();
    public static final Set<Object> j = Collections.emptySet();
}
