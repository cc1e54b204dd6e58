// Stands for kotlin-reflect's DescriptorUtils: helpers over descriptors.
package descriptorutil;

import builtins.KotlinBuiltIns;
import descriptors.ClassifierDescriptor;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The built-ins of the module the descriptor's type constructor belongs to. */
    public static KotlinBuiltIns getBuiltIns(ClassifierDescriptor descriptor) {
        return descriptor.getTypeConstructor().e();
    }
}
