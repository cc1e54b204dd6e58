// Bundled image-loader role (Glide's ModelLoader under the tree's name): every loader here is a Glide ModelLoader.
package app.loader;

public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader {
}
