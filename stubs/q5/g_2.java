// Stands for kotlin-reflect's JvmType.Object: a class type by its internal name.
package q5;

public class g_2 extends l_2 {
    public final String internalName;

    public g_2(String internalName) {
        this.internalName = internalName;
    }

    public static g_2 d(String internalName) {
        return new g_2(internalName);
    }
}
