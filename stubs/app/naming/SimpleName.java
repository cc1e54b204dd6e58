// Stand-in for the bundled Kotlin-reflection simple name.
package app.naming;

public final class SimpleName {
    public final String name;

    private SimpleName(String name) {
        this.name = name;
    }

    public static SimpleName of(String name) {
        return new SimpleName(name);
    }

    public String asString() {
        return name;
    }
}
