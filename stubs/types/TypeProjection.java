// Stands for kotlin-reflect's TypeProjection: a type argument with its projection kind.
package types;

public interface TypeProjection {
    /** The projected type (getType). */
    KotlinType b();

    /** Whether this is a star projection (isStarProjection). */
    boolean c();
}
