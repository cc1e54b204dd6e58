// Stands for kotlin-reflect's TypeConstructorSubstitution factory (b): pairs a constructor's parameters with arguments.
package types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeConstructorSubstitution {
    public static final TypeConstructorSubstitution b = new TypeConstructorSubstitution();

    /** Each parameter of the constructor mapped to the argument at its index. */
    public Map<Object, types.TypeProjection> f(TypeConstructor constructor, List<types.TypeProjection> arguments) {
        Map<Object, types.TypeProjection> substitution = new HashMap<>();
        List<descriptors.TypeParameterDescriptor> parameters = constructor.getParameters();
        for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
            substitution.put(parameters.get(i), arguments.get(i));
        }
        return substitution;
    }
}
