/*
 * Marker subtype of Annotated that adds no members of its own.
 */
package reflect.model;

public interface AnnotatedDescriptor extends Annotated {
}
