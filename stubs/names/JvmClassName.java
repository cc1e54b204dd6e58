// Stands for kotlin-reflect's JvmClassName: a class name in internal (slash) form.
package names;

public final class JvmClassName {
    private final String internalName;

    private JvmClassName(String internalName) {
        this.internalName = internalName;
    }

    /** From a dotted name (byFqNameWithoutInnerClasses). */
    public static JvmClassName c(names.FqName fqName) {
        return new JvmClassName(fqName.b().replace('.', '/'));
    }

    /** The internal name. */
    public String e() {
        return internalName;
    }
}
