// Stands for kotlin-reflect's UnwrappedType: a type that is no longer a wrapper.
package o6;

public abstract class y0_2 extends types.KotlinType {
    public abstract y0_2 makeNullableAsSpecified(boolean nullable);

    /** The type with other attributes (replaceAttributes). */
    public abstract y0_2 C0(Object attributes);

    @Override
    public y0_2 z0() {
        return this;
    }
}
