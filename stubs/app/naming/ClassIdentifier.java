// Stand-in for the bundled Kotlin-reflection qualified name of a class.
package app.naming;

public final class ClassIdentifier {
    public final String name;

    public ClassIdentifier(String name) {
        this.name = name;
    }

    /** The name without its last segment: the package of a top-level class. */
    public ClassIdentifier parent() {
        int dot = name.lastIndexOf('.');
        return new ClassIdentifier(dot < 0 ? "" : name.substring(0, dot));
    }
}
