// Stands for kotlin-reflect's star-projection factory (TypeUtils.makeStarProjection).
package types;

import attributes.JavaTypeAttributes;
import descriptors.TypeParameterDescriptor;

public final class StarProjections {
    private StarProjections() {
    }

    /** A star projection over the parameter's first upper bound. */
    public static TypeProjection makeStarProjection(TypeParameterDescriptor parameter, JavaTypeAttributes attributes) {
        final KotlinType bound = parameter.getUpperBounds().isEmpty() ? null : parameter.getUpperBounds().get(0);
        return new TypeProjectionImpl(3, bound) {
            @Override
            public boolean c() {
                return true;
            }
        };
    }
}
