// Stands for kotlin-reflect's FqName: a dotted name; c is the root (empty) name.
package x5;

public final class c {
    public static final c c = new c("");

    private final String name;

    public c(String name) {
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
        return other instanceof c && ((c) other).name.equals(name);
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
