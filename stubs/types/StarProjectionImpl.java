// Stands for kotlin-reflect's StarProjectionImpl: the star projection of one type parameter.
package types;

import descriptors.TypeParameterDescriptor;
import types.KotlinType;

public final class StarProjectionImpl extends TypeProjectionBase {
    public final TypeParameterDescriptor parameter;

    public StarProjectionImpl(TypeParameterDescriptor parameter) {
        this.parameter = parameter;
    }

    @Override
    public int a() {
        return 3;
    }

    /** The parameter's first upper bound. */
    @Override
    public KotlinType b() {
        return parameter.getUpperBounds().isEmpty() ? null : parameter.getUpperBounds().get(0);
    }

    @Override
    public boolean c() {
        return true;
    }
}
