// Stands for kotlin-reflect's JavaTypeAttributes: how a Java type is being resolved (raw, flexibility).
package attributes;

public final class JavaTypeAttributes {
    private final boolean raw;
    private final int flexibility;

    public JavaTypeAttributes(boolean raw, int flexibility) {
        this.raw = raw;
        this.flexibility = flexibility;
    }

    public boolean isRaw() {
        return raw;
    }

    public int getFlexibility() {
        return flexibility;
    }

    public JavaTypeAttributes withFlexibility(int flexibility) {
        return new JavaTypeAttributes(raw, flexibility);
    }
}
