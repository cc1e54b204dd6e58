// Stands for kotlin-reflect's DescriptorUtils over overridden members: original, first matching overridden, fq name.
package descriptors;

import kotlin.jvm.functions.Function1;
import descriptors.CallableMemberDescriptor;

public final class DescriptorUtilsKt {
    private DescriptorUtilsKt() {
    }

    /** The original descriptor; descriptors here are their own originals. */
    public static CallableMemberDescriptor k(CallableMemberDescriptor descriptor) {
        return descriptor;
    }

    /** The descriptor itself when it matches; no overridden descriptors are known here. */
    public static CallableMemberDescriptor b(CallableMemberDescriptor descriptor, Function1<Object, Boolean> predicate) {
        return Boolean.TRUE.equals(predicate.invoke(descriptor)) ? descriptor : null;
    }

    /** The member's name as a fq name. */
    public static names.FqName g(CallableMemberDescriptor descriptor) {
        return new names.FqName(descriptor.getName().b());
    }
}
