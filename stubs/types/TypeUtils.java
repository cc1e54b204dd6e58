// Stands for kotlin-reflect's TypeUtils.makeNullableAsSpecified.
package types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static UnwrappedType g(types.KotlinType type, boolean nullable) {
        return type.z0().makeNullableAsSpecified(nullable);
    }
}
