// Bundled reflection-library role (Kotlin Name): a simple declaration name.
package naming;

public final class SimpleName {
    public final String text;

    public SimpleName(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
