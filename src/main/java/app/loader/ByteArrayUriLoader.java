/*
 * Passes byte arrays, data:image strings or files, chosen by kind, to a ConvertingFetcher that
 * uses the stored converter. Each model is also used as its own cache key.
 */
package app.loader;

import java.io.File;

import fetch.ConvertingFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;

public final class ByteArrayUriLoader implements ModelLoader {
   public final int kind;
   public final Object factory;

   public ByteArrayUriLoader(int kind, Object factory) {
      this.kind = kind;
      this.factory = factory;
   }

   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch (this.kind) {
         case 0:
            byte[] bytes = (byte[])model;
            // ObjectKey compares arrays by reference, so the same bytes in a different array count
            // as a different cache key.
            return new LoadData(new ObjectKey(bytes), new ConvertingFetcher(1, bytes, (DataConverter) this.factory));
         case 1:
            // The string form goes to the fetcher in mode 1, the same mode as byte arrays, while
            // files use mode 2.
            return new LoadData(new ObjectKey(model), new ConvertingFetcher(1, model.toString(), (DataConverter) this.factory));
         default:
            File file = (File)model;
            return new LoadData(new ObjectKey(file), new ConvertingFetcher(2, file, (DataConverter) this.factory));
      }
   }

   public final boolean handles(Object model) {
      switch (this.kind) {
         case 0:
            byte[] bytes = (byte[])model;
            return true;
         case 1:
            // Only strings that start with data:image are claimed; the other kinds accept any
            // model of their type.
            return model.toString().startsWith("data:image");
         default:
            File file = (File)model;
            return true;
      }
   }
}
