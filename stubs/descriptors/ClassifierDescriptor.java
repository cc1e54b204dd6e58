// Stands for kotlin-reflect's ClassifierDescriptor: a class or type parameter with its type constructor.
package descriptors;

import types.TypeConstructor;

public interface ClassifierDescriptor {
    TypeConstructor getTypeConstructor();
}
