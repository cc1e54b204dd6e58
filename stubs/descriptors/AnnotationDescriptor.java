// Stands for kotlin-reflect's AnnotationDescriptor: b() is the annotation's class name.
package descriptors;

public interface AnnotationDescriptor {
    names.FqName b();
}
