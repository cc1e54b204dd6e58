/*
 * Exposes the CallableContainer to which a declaration belongs.
 */
package reflect.model;

public interface DeclarationContainer {
    CallableContainer getContainer();
}
