/*
 * Field holder and property container whose declaring type narrows to ConstructorDescriptor.
 */
package reflect.model;

public interface PropertyDescriptor extends FieldHolder, PropertyContainer {
    ConstructorDescriptor getDeclaringType();
}
