// Stands for kotlin-reflect's TypeProjectionBase: a() is the projection kind.
package types;

public abstract class TypeProjectionBase implements types.TypeProjection {
    public abstract int a();
}
