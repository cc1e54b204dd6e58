// Stands for kotlin-reflect's Annotations: the annotations on a declaration or type.
package descriptors;

public interface Annotations extends Iterable<AnnotationDescriptor> {
    /** The annotation with this class name, if any (findAnnotation). */
    AnnotationDescriptor f(names.FqName fqName);

    boolean isEmpty();
}
