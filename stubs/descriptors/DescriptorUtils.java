// Stands for kotlin-reflect's DescriptorUtils.getSuperClassNotAny: the first supertype that is a class.
package descriptors;

import descriptors.ClassDescriptor;
import types.KotlinType;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static ClassDescriptor j(ClassDescriptor descriptor) {
        for (KotlinType supertype : descriptor.getTypeConstructor().getSupertypes()) {
            if (supertype.w0().f() instanceof ClassDescriptor) {
                return (ClassDescriptor) supertype.w0().f();
            }
        }
        return null;
    }
}
