// Stands for kotlin.reflect's KCallable-like member reference that kotlin-reflect sorts by name.
package p4;

public interface o_2 {
}
