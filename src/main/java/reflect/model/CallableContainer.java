/*
 * A Callable that also reports its owner as a TypedDescriptor, which subtypes narrow.
 */
package reflect.model;

public interface CallableContainer extends Callable {
    TypedDescriptor getOwner();
}
