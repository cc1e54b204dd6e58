// Stands for kotlin-reflect's FlexibleType: lower bound d_3, upper bound e.
package o6;

public abstract class p_2 extends y0_2 {
    public final a0_2 d_3;
    public final a0_2 e;

    protected p_2(a0_2 lowerBound, a0_2 upperBound) {
        this.d_3 = lowerBound;
        this.e = upperBound;
    }
}
