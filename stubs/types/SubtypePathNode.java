// Stands for kotlin-reflect's SubtypePathNode: a type and the node it was reached from.
package types;

public final class SubtypePathNode {
    public final types.KotlinType a;
    public final SubtypePathNode b;

    public SubtypePathNode(types.KotlinType type, SubtypePathNode previous) {
        this.a = type;
        this.b = previous;
    }
}
