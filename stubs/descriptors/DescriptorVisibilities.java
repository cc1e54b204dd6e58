// Stands for kotlin-reflect's DescriptorVisibilities: compares two visibilities.
package descriptors;

import h5.o_2;

public final class DescriptorVisibilities {
    private DescriptorVisibilities() {
    }

    /** Equal visibilities compare as 0; any other pair has no known order (null). */
    public static Integer b(o_2 first, o_2 second) {
        return first == second ? Integer.valueOf(0) : null;
    }
}
