// Bundled image-loader role (Glide's empty model loader): handles nothing and loads nothing.
package app.loader;

import com.bumptech.glide.load.Options;

public final class NoOpModelLoader implements ModelLoader {
   public final int kind;

   public NoOpModelLoader(int kind) {
      this.kind = kind;
   }

   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      return null;
   }

   public boolean handles(Object model) {
      return false;
   }
}
