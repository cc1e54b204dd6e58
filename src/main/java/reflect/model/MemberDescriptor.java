/*
 * Combines DeclarationContainer and FunctionDescriptor without adding any members.
 */
package reflect.model;

public interface MemberDescriptor extends DeclarationContainer, FunctionDescriptor {
}
