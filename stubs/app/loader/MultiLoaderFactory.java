// Bundled image-loader role (Glide's MultiModelLoaderFactory.Factory): the registry's default loader factory.
package app.loader;

public final class MultiLoaderFactory {
}
