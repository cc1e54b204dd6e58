// Stands for kotlin-reflect's DescriptorVisibility.
package h5;

public abstract class o_2 {
}
