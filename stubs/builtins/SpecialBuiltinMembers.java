// Stands for kotlin-reflect's special built-in member predicates (f, h, i, j).
package builtins;

import kotlin.jvm.functions.Function1;

public final class SpecialBuiltinMembers {
    private SpecialBuiltinMembers() {
    }

    private static final Function1<Object, Boolean> NONE = descriptor -> Boolean.FALSE;

    public static final Function1<Object, Boolean> f = NONE;
    public static final Function1<Object, Boolean> h = NONE;
    public static final Function1<Object, Boolean> i = NONE;
    public static final Function1<Object, Boolean> j = NONE;
}
