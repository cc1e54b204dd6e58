/*
 * Joins DeclarationContainer and FunctionDescriptor; it serves as CallableContainer's owner type.
 */
package reflect.model;

public interface TypedDescriptor extends DeclarationContainer, FunctionDescriptor {
}
