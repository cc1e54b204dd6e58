// Stands for kotlin-reflect's Java method descriptor (a member loaded from a Java class).
package descriptors;

public interface JavaMethodDescriptor {
}
