// Bundled reflection-library role (Kotlin metadata annotations): a set of annotations.
package annotated;

public interface AnnotationSet {
}
