// Stands for kotlin-reflect's Name: one simple name.
package names;

/**
 * No special-name flag here, unlike kotlin's Name for angle-bracket names.
 */
public final class Name implements Comparable<Name> {
    private final String name;

    private Name(String name) {
        this.name = name;
    }

    public static Name of(String name) {
        return new Name(name);
    }

    /** The name as a string (asString). */
    public String b() {
        return name;
    }

    @Override
    public int compareTo(Name other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).name.equals(name);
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
