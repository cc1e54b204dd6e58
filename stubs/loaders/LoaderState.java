// Bundled image-loader role: the state an IndexedLoader reads from.
package loaders;

public final class LoaderState {
    public final int kind;

    public LoaderState(int kind) {
        this.kind = kind;
    }
}
