// Stands for kotlin-reflect's KotlinTypeFactory.flexibleType: a lower and upper bound as one type.
package types;

public final class KotlinTypeFactory {
    private KotlinTypeFactory() {
    }

    public static UnwrappedType j(final SimpleType lower, final SimpleType upper) {
        if (lower == upper) return lower;
        return new FlexibleType(lower, upper) {
            @Override
            public TypeConstructor w0() {
                return lower.w0();
            }

            @Override
            public java.util.List<types.TypeProjection> i0() {
                return lower.i0();
            }

            @Override
            public boolean x0() {
                return lower.x0();
            }

            @Override
            public descriptors.Annotations getAnnotations() {
                return lower.getAnnotations();
            }

            @Override
            public Object o0() {
                return lower.o0();
            }

            // The attributes are ignored and this same type is returned in this stub, unlike
            // kotlin-reflect, which replaces the attributes on both bounds.
            @Override
            public UnwrappedType C0(Object attributes) {
                return this;
            }

            @Override
            public UnwrappedType makeNullableAsSpecified(boolean nullable) {
                return KotlinTypeFactory.j((SimpleType) lower.makeNullableAsSpecified(nullable), (SimpleType) upper.makeNullableAsSpecified(nullable));
            }
        };
    }
}
