// Stands for kotlin-reflect's ClassifierDescriptor: a class or type parameter with its type constructor.
package descriptors;

import o6.l0_2;

public interface ClassifierDescriptor {
    l0_2 getTypeConstructor();
}
