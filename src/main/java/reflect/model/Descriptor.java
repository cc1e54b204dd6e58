/*
 * An identified, annotated classifier with a readable description, a signature, a redeclared
 * hashCode and a matches test.
 */
package reflect.model;

public interface Descriptor extends Identified, Annotated, Classifier {
    String describe();

    String getSignature();

    @Override
    int hashCode();

    boolean matches(Object obj);
}
