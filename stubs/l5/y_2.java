// Stands for kotlin-reflect's lazy computation of one Java member in a lazy scope.
package l5;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0<Object> {
    public final a0_2 a;
    public final e5.u_2 b;
    public final j5.f_2 c;

    public y_2(a0_2 scope, e5.u_2 member, j5.f_2 owner) {
        this.a = scope;
        this.b = member;
        this.c = owner;
    }

    /** Nothing is resolved here: the member itself is the result. */
    @Override
    public Object invoke() {
        return b;
    }
}
