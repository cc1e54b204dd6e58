// Stands for kotlin-reflect's UnwrappedType: a type that is no longer a wrapper.
package types;

public abstract class UnwrappedType extends types.KotlinType {
    public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);

    /** The type with other attributes (replaceAttributes). */
    public abstract UnwrappedType C0(Object attributes);

    @Override
    public UnwrappedType z0() {
        return this;
    }
}
