// Stands for kotlin-reflect's special built-in member predicates (f, h, i, j).
package h5;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    private static final Function1<Object, Boolean> NONE = descriptor -> Boolean.FALSE;

    public static final Function1<Object, Boolean> f = NONE;
    public static final Function1<Object, Boolean> h = NONE;
    public static final Function1<Object, Boolean> i = NONE;
    public static final Function1<Object, Boolean> j = NONE;
}
