// Stands for kotlin-reflect's OverridingUtil: h() resolves the members of one name into the strategy.
package descriptors;

import java.util.Collection;

public interface OverridingUtil {
    void h(names.Name name, Collection<?> membersFromSupertypes, Collection<?> membersFromCurrent,
           descriptors.ClassDescriptor classDescriptor, descriptors.CollectingOverrideStrategy strategy);
}
