// Stands for kotlin-reflect's DescriptorVisibilities: compares two visibilities.
package descriptors;

import descriptors.DescriptorVisibility;

public final class DescriptorVisibilities {
    private DescriptorVisibilities() {
    }

    /** Equal visibilities compare as 0; any other pair has no known order (null). */
    public static Integer b(DescriptorVisibility first, DescriptorVisibility second) {
        return first == second ? Integer.valueOf(0) : null;
    }
}
