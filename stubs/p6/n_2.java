// Stands for kotlin-reflect's SubtypePathNode: a type and the node it was reached from.
package p6;

public final class n_2 {
    public final types.KotlinType a;
    public final n_2 b;

    public n_2(types.KotlinType type, n_2 previous) {
        this.a = type;
        this.b = previous;
    }
}
