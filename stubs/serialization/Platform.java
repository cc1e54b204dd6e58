// Stands for kotlinx-serialization's platform helpers: the class of a type (h), whether a class may be polymorphic (g).
package serialization;

public final class Platform {
    private Platform() {
    }

    /** The type's classifier, which the serializer lookups key on. */
    public static Object h(kotlin.reflect.KType type) {
        return type;
    }

    /** An interface may only be serialized polymorphically. */
    public static boolean g(Object kClass) {
        return kClass instanceof Class && ((Class<?>) kClass).isInterface();
    }
}
