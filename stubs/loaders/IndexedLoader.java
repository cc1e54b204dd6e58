// Bundled image-loader role: a model loader bound to a LoaderState; it handles no model by itself.
package loaders;

import app.loader.ModelLoader;
import com.bumptech.glide.load.Options;

public final class IndexedLoader implements ModelLoader {
    public final int kind;
    public final LoaderState state;

    public IndexedLoader(int kind, LoaderState state) {
        this.kind = kind;
        this.state = state;
    }

    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    public boolean handles(Object model) {
        return false;
    }
}
