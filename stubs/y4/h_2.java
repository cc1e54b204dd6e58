// Stands for kotlin-reflect's ClassifierDescriptorWithTypeParameters.
package y4;

import java.util.List;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

public interface h_2 extends ClassifierDescriptor {
    /** The declared type parameters (getDeclaredTypeParameters). */
    List<TypeParameterDescriptor> k();
}
