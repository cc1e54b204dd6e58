package app.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public final class AssetUriLoader implements ModelLoader {
   public final int kind;
   /**
    * What source and context hold depends on kind: kind 2 keeps Resources in source and the
    * delegate in context, which is the reverse of the other layouts.
    */
   public final Object source;
   public final Object context;

   public AssetUriLoader(AssetManager assetManager, AssetFdFetcher assetFetcher) {
      this.kind = 0;
      this.context = assetManager;
      this.source = assetFetcher;
   }

   public AssetUriLoader(Resources resources, ModelLoader modelLoader) {
      this.kind = 2;
      this.source = resources;
      this.context = modelLoader;
   }

   public AssetUriLoader(Context context, ResourceOpener resourceLoaderFactory) {
      this.kind = 1;
      // Keeping the application context means the loader does not hold on to a shorter-lived
      // context such as an activity.
      this.context = context.getApplicationContext();
      this.source = resourceLoaderFactory;
   }

   public AssetUriLoader(Context context, ModelLoader uriLoader) {
      this.kind = 3;
      this.context = context.getApplicationContext();
      this.source = uriLoader;
   }

   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch(this.kind) {
         case 0: {
            Uri uri = (Uri)model;
            String assetPath = uri.toString().substring(22);
            ObjectKey key = new ObjectKey(uri);
            AssetManager assetManager = (AssetManager)this.context;
            com.bumptech.glide.load.data.DataFetcher asset = ((AssetFdFetcher)this.source).fetchFromAsset(assetManager, assetPath);
            return new LoadData(key, asset);
         }
         case 1: {
            Integer localResId = (Integer)model;
            // A theme in the options takes precedence, so theme-dependent drawables resolve
            // against it; otherwise the application context's resources are used.
            Resources.Theme theme = (Resources.Theme)options.get(ResourceDrawableDecoder.THEME);
            Resources res = theme != null ? theme.getResources() : ((Context)this.context).getResources();
            ObjectKey key = new ObjectKey(localResId);
            LoadData tmp = new LoadData(key, new ThemedResourceFetcher(theme, res, (ResourceOpener)this.source, localResId));
            return tmp;
         }
         case 2: {
            Integer resID = (Integer)model;
            Resources resources = (Resources)this.source;
            Uri uri = null;
            
            try {
               uri = Uri.parse("android.resource://" + resources.getResourcePackageName(resID) + '/' + resources.getResourceTypeName(resID) + '/' + resources.getResourceEntryName(resID));
            } catch (Resources.NotFoundException e) {
               if (Log.isLoggable("ResourceLoader", Log.WARN)) {
               }
            }

            return uri != null ? ((ModelLoader)this.context).buildLoadData(uri, width, height, options) : null;
         }
         default: {
            Uri uri = (Uri)model;
            ModelLoader uriLoader = (ModelLoader)this.source;
            LoadData data = null;
            if (uri.getPathSegments().size() == 1) {
               try {
                  int resId = Integer.parseInt((String)uri.getPathSegments().get(0));
                  // Id 0 is never a valid resource, so it gives null, as does a segment that is
                  // not a number.
                  if (resId == 0) {
                     if (Log.isLoggable("ResourceUriLoader", Log.WARN)) {
                        uri.toString();
                     }
                  } else {
                     data = uriLoader.buildLoadData(resId, width, height, options);
                  }
               } catch (NumberFormatException e) {
                  if (Log.isLoggable("ResourceUriLoader", Log.WARN)) {
                     Objects.toString(uri);
                  }
               }
            } else if (((Uri)model).getPathSegments().size() == 2) {
               List pathSegments = uri.getPathSegments();
               String resourceType = (String)pathSegments.get(0);
               String resourceName = (String)pathSegments.get(1);
               Context context = (Context)this.context;
               // getIdentifier returns 0 when the app's package has no resource of that type and
               // name.
               int value = context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
               if (value == 0) {
                  if (Log.isLoggable("ResourceUriLoader", Log.WARN)) {
                     uri.toString();
                  }
               } else {
                  data = uriLoader.buildLoadData(value, width, height, options);
               }
            } else if (Log.isLoggable("ResourceUriLoader", Log.WARN)) {
               uri.toString();
            }

            return data;
         }
      }
   }

   public final boolean handles(Object object) {
      switch(this.kind) {
         case 0: {
            Uri model = (Uri)object;
            return "file".equals(model.getScheme()) && !model.getPathSegments().isEmpty() && "android_asset".equals(model.getPathSegments().get(0));
         }
         // Kinds 1 and 2 claim every model; a model that is not an Integer then fails its cast in
         // buildLoadData.
         case 1:
            return true;
         case 2:
            return true;
         default: {
            Uri model = (Uri)object;
            // Only URIs whose authority is this app's package are claimed, which is the same
            // package that getIdentifier searches.
            return "android.resource".equals(model.getScheme()) && ((Context)this.context).getPackageName().equals(model.getAuthority());
         }
      }
   }
}
