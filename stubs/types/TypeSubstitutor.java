// Stands for kotlin-reflect's TypeSubstitutor: replaces type parameters by the arguments of its substitution.
package types;

import java.util.Map;

public final class TypeSubstitutor {
    private final Map<?, ?> substitution;

    public TypeSubstitutor(Object substitution) {
        this.substitution = (Map<?, ?>) substitution;
    }

    /** safeSubstitute: a type parameter with an argument becomes that argument's type; other types stay. */
    public types.KotlinType g(int variance, types.KotlinType type) {
        Object argument = substitution.get(type.w0().f());
        return argument instanceof types.TypeProjection ? ((types.TypeProjection) argument).b() : type;
    }
}
