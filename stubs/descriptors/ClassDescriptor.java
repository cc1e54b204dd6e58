// Stands for kotlin-reflect's ClassDescriptor (obfuscated y4.e_2; also app.descriptors.ClassDescriptor, which it extends).
package descriptors;

public interface ClassDescriptor extends y4.h_2, app.descriptors.ClassDescriptor {
    /** The class kind code (getKind). */
    int h0();

    /** The constructors (getConstructors). */
    java.util.Collection<?> q();

    /** The default type (getDefaultType). */
    o6.a0_2 j();
}
