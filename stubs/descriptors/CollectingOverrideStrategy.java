// Stands for kotlin-reflect's override strategy that collects resolved members into a set.
package descriptors;

import java.util.LinkedHashSet;

public final class CollectingOverrideStrategy {
    public final descriptors.ErrorReporter errorReporter;
    public final LinkedHashSet<Object> result;
    public final boolean forStaticMembers;

    public CollectingOverrideStrategy(descriptors.ErrorReporter errorReporter, LinkedHashSet<Object> result, boolean forStaticMembers) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.forStaticMembers = forStaticMembers;
    }
}
