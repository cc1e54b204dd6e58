// Stands for kotlin-reflect's TypeUtils.makeNullableAsSpecified.
package o6;

public final class w0_2 {
    private w0_2() {
    }

    public static y0_2 g(types.KotlinType type, boolean nullable) {
        return type.z0().makeNullableAsSpecified(nullable);
    }
}
