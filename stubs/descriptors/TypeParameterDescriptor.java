// Stands for kotlin-reflect's TypeParameterDescriptor.
package descriptors;

import java.util.List;

import types.KotlinType;

public interface TypeParameterDescriptor extends ClassifierDescriptor {
    /** The variance code (getVariance). */
    int w();

    default int getVariance() {
        return w();
    }

    List<KotlinType> getUpperBounds();

    /** The default type (getDefaultType). */
    types.SimpleType j();
}
