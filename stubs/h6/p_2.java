// Stands for kotlin-reflect's MemberScope: the descriptors it contributes for a kind and name filter.
package h6;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface p_2 {
    Collection<?> d(f_2 kindFilter, Function1<Object, Boolean> nameFilter);
}
