// Stands for kotlin-reflect's JvmType.Primitive: i is its primitive type (null for void-like types).
package q5;

public class k_2 extends l_2 {
    public final PrimitiveType i;

    public k_2(PrimitiveType type) {
        this.i = type;
    }

    /** Stands for kotlin-reflect's JvmPrimitiveType: e() is the wrapper class's name. */
    public interface PrimitiveType {
        names.FqName e();
    }
}
