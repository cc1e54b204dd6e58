// Stands for kotlin.reflect's KCallable-like member reference that kotlin-reflect sorts by name.
package reflect;

public interface CallableReference {
}
