// Stands for kotlin-reflect's ClassDescriptor (it extends app.descriptors.ClassDescriptor).
package descriptors;

public interface ClassDescriptor extends y4.h_2, app.descriptors.ClassDescriptor {
    /** The class kind code (getKind). */
    int h0();

    /** The constructors (getConstructors). */
    java.util.Collection<?> q();

    /** The default type (getDefaultType). */
    o6.a0_2 j();
}
