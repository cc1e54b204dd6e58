// Stands for kotlin-reflect's JvmType.Primitive: i is its primitive type (null for void-like types).
package types;

public class JvmPrimitiveType extends JvmType {
    public final PrimitiveType i;

    public JvmPrimitiveType(PrimitiveType type) {
        this.i = type;
    }

    /** Stands for kotlin-reflect's JvmPrimitiveType: e() is the wrapper class's name. */
    public interface PrimitiveType {
        names.FqName e();
    }
}
