// Stands for kotlin.reflect's KProperty.Accessor: getProperty() is the property it belongs to.
package reflect;

public interface KPropertyAccessor extends KCallable {
    Object getProperty();
}
