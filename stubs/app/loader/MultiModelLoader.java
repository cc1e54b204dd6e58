// Bundled image-loader role (Glide's MultiModelLoader): several loaders for one model, the first that loads wins.
package app.loader;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.Options;

import java.util.List;

public final class MultiModelLoader implements ModelLoader {
   public final List loaders;
   public final Pool listPool;

   public MultiModelLoader(List loaders, Pool listPool) {
      this.loaders = loaders;
      this.listPool = listPool;
   }

   /**
    * Returns the first non-null result, and listPool goes unused; Glide's MultiModelLoader instead
    * merges the fetchers of every loader that handles the model.
    */
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      for (Object loader : loaders) {
         if (((ModelLoader) loader).handles(model)) {
            LoadData data = ((ModelLoader) loader).buildLoadData(model, width, height, options);
            if (data != null) {
               return data;
            }
         }
      }
      return null;
   }

   public boolean handles(Object model) {
      for (Object loader : loaders) {
         if (((ModelLoader) loader).handles(model)) {
            return true;
         }
      }
      return false;
   }
}
