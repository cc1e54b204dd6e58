// Bundled image-loader role (Glide's ModelLoaderFactory, built from the tree's registry LoaderRegistry).
package app.loader;

public interface ModelLoaderFactory {
   ModelLoader build(LoaderRegistry registry);
}
