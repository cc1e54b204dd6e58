// Stands for kotlin-reflect's DescriptorUtils over overridden members: original, first matching overridden, fq name.
package e6;

import kotlin.jvm.functions.Function1;
import y4.c;

public final class e_2 {
    private e_2() {
    }

    /** The original descriptor; descriptors here are their own originals. */
    public static c k(c descriptor) {
        return descriptor;
    }

    /** The descriptor itself when it matches; no overridden descriptors are known here. */
    public static c b(c descriptor, Function1<Object, Boolean> predicate) {
        return Boolean.TRUE.equals(predicate.invoke(descriptor)) ? descriptor : null;
    }

    /** The member's name as a fq name. */
    public static x5.c g(c descriptor) {
        return new x5.c(descriptor.getName().b());
    }
}
