// Stands for kotlin-reflect's KotlinTypeFactory.flexibleType: a lower and upper bound as one type.
package o6;

public final class d {
    private d() {
    }

    public static y0_2 j(final a0_2 lower, final a0_2 upper) {
        if (lower == upper) return lower;
        return new p_2(lower, upper) {
            @Override
            public l0_2 w0() {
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
            public z4.h_2 getAnnotations() {
                return lower.getAnnotations();
            }

            @Override
            public Object o0() {
                return lower.o0();
            }

            @Override
            public y0_2 C0(Object attributes) {
                return this;
            }

            @Override
            public y0_2 makeNullableAsSpecified(boolean nullable) {
                return d.j((a0_2) lower.makeNullableAsSpecified(nullable), (a0_2) upper.makeNullableAsSpecified(nullable));
            }
        };
    }
}
