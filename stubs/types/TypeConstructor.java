// Stands for kotlin-reflect's TypeConstructor: the classifier, parameters and supertypes of a type.
package types;

import java.util.Collection;
import java.util.List;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import types.KotlinType;

public abstract class TypeConstructor {
    /** The classifier behind this constructor (getDeclarationDescriptor). */
    public abstract ClassifierDescriptor f();

    /** The built-ins of this constructor's module (getBuiltIns). */
    public abstract builtins.KotlinBuiltIns e();

    public abstract List<TypeParameterDescriptor> getParameters();

    public abstract Collection<KotlinType> getSupertypes();

    /** The supertypes, as the subtype search walks them. */
    public Collection<KotlinType> g() {
        return getSupertypes();
    }
}
