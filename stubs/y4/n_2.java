// Stands for kotlin-reflect's DescriptorVisibilities: compares two visibilities.
package y4;

import h5.o_2;

public final class n_2 {
    private n_2() {
    }

    /** Equal visibilities compare as 0; any other pair has no known order (null). */
    public static Integer b(o_2 first, o_2 second) {
        return first == second ? Integer.valueOf(0) : null;
    }
}
