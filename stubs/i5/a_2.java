// Stands for kotlin-reflect's override strategy that collects resolved members into a set.
package i5;

import java.util.LinkedHashSet;

public final class a_2 {
    public final k6.l_2 errorReporter;
    public final LinkedHashSet<Object> result;
    public final boolean forStaticMembers;

    public a_2(k6.l_2 errorReporter, LinkedHashSet<Object> result, boolean forStaticMembers) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.forStaticMembers = forStaticMembers;
    }
}
