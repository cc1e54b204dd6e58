// Stands for kotlin-reflect's DescriptorVisibility.
package descriptors;

public abstract class DescriptorVisibility {
}
