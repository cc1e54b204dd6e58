// Stands for kotlin-reflect's lazy computation of one Java member in a lazy scope.
package lazyjava;

import kotlin.jvm.functions.Function0;

public final class LazyJavaMemberComputation implements Function0<Object> {
    public final LazyJavaScope scope;
    public final javamodel.JavaMember member;
    public final ResolvedMemberHolder owner;

    public LazyJavaMemberComputation(LazyJavaScope scope, javamodel.JavaMember member, ResolvedMemberHolder owner) {
        this.scope = scope;
        this.member = member;
        this.owner = owner;
    }

    /** Nothing is resolved here: the member itself is the result. */
    @Override
    public Object invoke() {
        return member;
    }
}
