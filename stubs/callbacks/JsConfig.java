// Stands for the plugin framework's init callback object (a shared multi-kind lambda class; kind 23 carries the initializer and application).
package callbacks;

public final class JsConfig {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public JsConfig(Object owner, Object arg, int kind, boolean unused) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }
}
