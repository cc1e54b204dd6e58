// Stands for kotlin-reflect's FqName: a dotted name; c is the root (empty) name.
package names;

public final class FqName {
    public static final FqName c = new FqName("");

    private final String name;

    public FqName(String name) {
        this.name = name;
    }

    /** The name as a string (asString). */
    public String b() {
        return name;
    }

    /** Whether this is the root name (isRoot). */
    public boolean d() {
        return name.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
