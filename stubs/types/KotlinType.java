// Stands for kotlin-reflect's KotlinType: a type with its constructor and arguments.
package types;

import java.util.List;

public abstract class KotlinType {
    /** The type's constructor (getConstructor). */
    public abstract types.TypeConstructor w0();

    /** The type's arguments (getArguments). */
    public abstract List<TypeProjection> i0();

    /** The unwrapped type (unwrap). */
    public abstract types.UnwrappedType z0();

    /** Whether the type is marked nullable (isMarkedNullable). */
    public abstract boolean x0();

    /** The type's annotations. */
    public abstract descriptors.Annotations getAnnotations();

    /** The type's attributes (getAttributes). */
    public abstract Object o0();

    public types.TypeConstructor getConstructor() {
        return w0();
    }
}
