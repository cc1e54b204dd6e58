// Stands for kotlin-reflect's ValueParameterDescriptor.
package b5;

public interface y0_2 extends p_2 {
}
