// Stands for kotlin-reflect's ClassDescriptor (it extends app.descriptors.ClassDescriptor).
package descriptors;

public interface ClassDescriptor extends descriptors.ClassifierDescriptorWithTypeParameters, app.descriptors.ClassDescriptor {
    /** The class kind code (getKind). */
    int h0();

    /** The constructors (getConstructors). */
    java.util.Collection<?> q();

    /** The default type (getDefaultType). */
    types.SimpleType j();
}
