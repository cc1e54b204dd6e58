/*
 * Adapts two model types for a delegate loader: kind 0 turns a path or URI string into a Uri, and
 * kind 1 wraps a URL in a GlideUrl. The converted model is then passed to the delegate's
 * buildLoadData.
 */
package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;

public final class UrlUriLoader implements ModelLoader {
   public final int kind;
   public final ModelLoader loader;

   public UrlUriLoader(ModelLoader uriLoader, int kind) {
      this.kind = kind;
      this.loader = uriLoader;
   }

   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch (this.kind) {
         case 0:
            String path = (String) model;
            Uri modelUri = TextUtils.isEmpty(path) ? null : (path.charAt(0) == '/' ? Uri.fromFile(new File(path)) : Uri.parse(path));
            if (modelUri == null) {
               return null;
            }
            // A string with no scheme, such as img/a.png, is treated as a relative file path.
            modelUri = modelUri.getScheme() == null ? Uri.fromFile(new File(path)) : modelUri;
            ModelLoader uriLoader = this.loader;
            // Null is returned when the delegate does not handle the Uri, so the delegate never
            // builds load data for a model it rejects.
            return (modelUri = uriLoader.handles(modelUri) ? modelUri : null) != null ? uriLoader.buildLoadData(modelUri, width, height, options) : null;
         default:
            URL uri = (URL)model;
            GlideUrl glideUrl = new GlideUrl((URL) model);
            return this.loader.buildLoadData(glideUrl, width, height, options);
      }
   }

   public final boolean handles(Object object) {
      switch (this.kind) {
         case 0: {
            String model = (String) object;
            return true;
         }
         default: {
            URL model = (URL) object;
            return true;
         }
      }
   }
}
