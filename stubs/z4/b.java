// Stands for kotlin-reflect's AnnotationDescriptor: b() is the annotation's class name.
package z4;

public interface b {
    names.FqName b();
}
