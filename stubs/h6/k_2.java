// Stands for kotlin-reflect's MemberScope companion: d is the filter that accepts every name.
package h6;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static final Function1<Object, Boolean> d = name -> Boolean.TRUE;
}
