// Stands for kotlin-reflect's lazy Java class descriptor.
package descriptors;

public interface LazyJavaClassDescriptor extends ClassDescriptor {
}
