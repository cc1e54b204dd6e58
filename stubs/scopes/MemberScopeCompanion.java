// Stands for kotlin-reflect's MemberScope companion: d is the filter that accepts every name.
package scopes;

import kotlin.jvm.functions.Function1;

public final class MemberScopeCompanion {
    private MemberScopeCompanion() {
    }

    public static final Function1<Object, Boolean> d = name -> Boolean.TRUE;
}
