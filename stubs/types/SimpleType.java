// Stands for kotlin-reflect's SimpleType.
package types;

public abstract class SimpleType extends UnwrappedType {
}
