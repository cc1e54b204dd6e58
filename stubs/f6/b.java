// Stands for kotlin-reflect's JvmClassName: a class name in internal (slash) form.
package f6;

public final class b {
    private final String internalName;

    private b(String internalName) {
        this.internalName = internalName;
    }

    /** From a dotted name (byFqNameWithoutInnerClasses). */
    public static b c(names.FqName fqName) {
        return new b(fqName.b().replace('.', '/'));
    }

    /** The internal name. */
    public String e() {
        return internalName;
    }
}
