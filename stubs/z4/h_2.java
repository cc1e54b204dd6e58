// Stands for kotlin-reflect's Annotations: the annotations on a declaration or type.
package z4;

public interface h_2 extends Iterable<b> {
    /** The annotation with this class name, if any (findAnnotation). */
    b f(names.FqName fqName);

    boolean isEmpty();
}
