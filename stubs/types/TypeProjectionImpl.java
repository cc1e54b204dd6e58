// Stands for kotlin-reflect's TypeProjectionImpl: a projection kind and a type.
package types;

public class TypeProjectionImpl extends types.TypeProjectionBase {
    public final int kind;
    public final KotlinType type;

    public TypeProjectionImpl(int kind, KotlinType type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public int a() {
        return kind;
    }

    @Override
    public KotlinType b() {
        return type;
    }

    @Override
    public boolean c() {
        return false;
    }
}
