// Stands for kotlinx-serialization's serializer caches: a/b by class (not null/nullable), c/d by class and arguments.
package serialization;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCaches {
    private SerializerCaches() {
    }

    public static final Cache a = new Cache();
    public static final Cache b = new Cache();
    public static final ParametrizedCache c = new ParametrizedCache();
    public static final ParametrizedCache d = new ParametrizedCache();

    /** A cache of serializers by class; W0 gives the cached one or null. */
    public static final class Cache {
        public final ConcurrentHashMap<Object, KSerializer> serializers = new ConcurrentHashMap<>();

        public KSerializer W0(Object kClass) {
            return serializers.get(kClass);
        }
    }

    /** A cache of serializers by class and type arguments; X0 gives the cached one or null. */
    public static final class ParametrizedCache {
        public final ConcurrentHashMap<List<Object>, KSerializer> serializers = new ConcurrentHashMap<>();

        public Object X0(Object kClass, List<?> typeArguments) {
            return serializers.get(java.util.Arrays.asList(kClass, typeArguments));
        }
    }
}
