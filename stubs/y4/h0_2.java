// Stands for kotlin-reflect's PropertyAccessorDescriptor.
package y4;

public interface h0_2 extends c {
}
