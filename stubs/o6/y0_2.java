// Stands for kotlin-reflect's UnwrappedType: a type that is no longer a wrapper.
package o6;

public abstract class y0_2 extends types.KotlinType {
    public abstract y0_2 makeNullableAsSpecified(boolean nullable);

    @Override
    public y0_2 z0() {
        return this;
    }
}
