// Stands for kotlin-reflect's type-building helpers: replace arguments (q), attributes with annotations (r), inherit enhancement (h).
package types;

import java.util.List;

import types.TypeProjection;

public final class TypeHelpers {
    private TypeHelpers() {
    }

    /** The type with new arguments; the types here keep their own arguments. */
    public static SimpleType q(SimpleType type, List<? extends TypeProjection> arguments, Object annotations, int mask) {
        return type;
    }

    /** The attributes with the annotations added: the annotations stand for them here. */
    public static Object r(Object attributes, descriptors.Annotations annotations) {
        return annotations;
    }

    /** The new type keeps no enhancement of the original here. */
    public static UnwrappedType h(UnwrappedType type, UnwrappedType origin) {
        return type;
    }
}
