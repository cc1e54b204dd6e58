// Bundled image-loader role (Glide's UriLoader under the tree's ModelLoader name).
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;

public final class UriLoader implements ModelLoader {
    public final com.bumptech.glide.load.model.UriLoader<Object> loader;

    public UriLoader(com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<Object> factory) {
        this.loader = new com.bumptech.glide.load.model.UriLoader<>(factory);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return loader.handles((Uri) model);
    }
}
