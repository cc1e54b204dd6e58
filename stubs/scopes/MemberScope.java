// Stands for kotlin-reflect's MemberScope: the descriptors it contributes for a kind and name filter.
package scopes;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface MemberScope {
    Collection<?> d(DescriptorKindFilter kindFilter, Function1<Object, Boolean> nameFilter);
}
