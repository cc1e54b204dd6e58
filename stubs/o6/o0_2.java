// Stands for kotlin-reflect's TypeProjectionBase: a() is the projection kind.
package o6;

public abstract class o0_2 implements types.TypeProjection {
    public abstract int a();
}
