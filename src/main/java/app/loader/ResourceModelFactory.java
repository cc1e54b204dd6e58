/*
 * Uses one Resources object for two jobs. As a loader factory, it asks the registry for a
 * Uri-to-AssetFileDescriptor loader and wraps it in an id-to-URI AssetUriLoader. As a transcoder,
 * it wraps a bitmap resource in a lazily created drawable resource, and null input gives null.
 */
package app.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ResourceModelFactory implements ModelLoaderFactory, ResourceTranscoder {
   
   public final Resources resources;
   @Override
   public ModelLoader build(LoaderRegistry registry) {
      ModelLoader uriLoader = registry.build(Uri.class, AssetFileDescriptor.class);
      return new AssetUriLoader(this.resources, uriLoader);
   }

   @Override
   public Resource transcode(Resource resource, Options options) {
      if (resource == null) {
         return null;
      } else {
         return LazyBitmapDrawableResource.obtain(this.resources, resource);
      }
   }

   public ResourceModelFactory(Resources resources) {
      this.resources = resources;
   }
}
