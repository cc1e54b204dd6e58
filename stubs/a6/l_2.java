// Stands for kotlin-reflect's OverridingUtil: h() resolves the members of one name into the strategy.
package a6;

import java.util.Collection;

public interface l_2 {
    void h(names.Name name, Collection<?> membersFromSupertypes, Collection<?> membersFromCurrent,
           descriptors.ClassDescriptor classDescriptor, i5.a_2 strategy);
}
