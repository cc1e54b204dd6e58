/*
 * Property member whose declaring type narrows to MemberFunctionDescriptor.
 */
package reflect.model;

public interface ExtendedPropertyDescriptor extends PropertyMember, PropertyContainer {
    MemberFunctionDescriptor getDeclaringType();
}
