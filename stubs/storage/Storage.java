// Stands for kotlin-reflect's storage helpers: the value of a lazily computed delegated property.
package storage;

import kotlin.jvm.functions.Function0;

public final class Storage {
    private Storage() {
    }

    public static Object getValue(Object value, Object property) {
        return value instanceof Function0 ? ((Function0<?>) value).invoke() : value;
    }
}
