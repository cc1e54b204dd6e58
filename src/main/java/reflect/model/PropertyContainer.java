/*
 * Callable container whose declaring type is a MemberDescriptor; subtypes narrow it further.
 */
package reflect.model;

public interface PropertyContainer extends CallableContainer {
    MemberDescriptor getDeclaringType();
}
