// Stands for kotlin-reflect's ClassifierDescriptorWithTypeParameters.
package descriptors;

import java.util.List;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

public interface ClassifierDescriptorWithTypeParameters extends ClassifierDescriptor {
    /** The declared type parameters (getDeclaredTypeParameters). */
    List<TypeParameterDescriptor> k();
}
