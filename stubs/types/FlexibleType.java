// Stands for kotlin-reflect's FlexibleType: lower bound d_3, upper bound e.
package types;

public abstract class FlexibleType extends UnwrappedType {
    public final SimpleType d_3;
    public final SimpleType e;

    protected FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.d_3 = lowerBound;
        this.e = upperBound;
    }
}
