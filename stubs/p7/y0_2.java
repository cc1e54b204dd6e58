// Stands for kotlinx-serialization's platform helpers: the class of a type (h), whether a class may be polymorphic (g).
package p7;

public final class y0_2 {
    private y0_2() {
    }

    /** The type's classifier, which the serializer lookups key on. */
    public static Object h(p4.w type) {
        return type;
    }

    /** An interface may only be serialized polymorphically. */
    public static boolean g(Object kClass) {
        return kClass instanceof Class && ((Class<?>) kClass).isInterface();
    }
}
