// Stands for kotlin-reflect's JvmType.Object: a class type by its internal name.
package types;

public class JvmObjectType extends JvmType {
    public final String internalName;

    public JvmObjectType(String internalName) {
        this.internalName = internalName;
    }

    public static JvmObjectType d(String internalName) {
        return new JvmObjectType(internalName);
    }
}
