/*
 * Marker subtype of Classifier that adds no members of its own.
 */
package reflect.model;

public interface ClassifierType extends Classifier {
}
