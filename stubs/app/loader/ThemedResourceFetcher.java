// Bundled image-loader role (Glide's resource data fetcher): opens a resource id with an optional theme.
package app.loader;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class ThemedResourceFetcher implements DataFetcher {
   public final Resources.Theme theme;
   public final Resources resources;
   public final ResourceOpener opener;
   public final int resId;

   public ThemedResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener opener, int resId) {
      this.theme = theme;
      this.resources = resources;
      this.opener = opener;
      this.resId = resId;
   }

   public void loadData(Priority priority, DataCallback callback) {
      try {
         callback.onDataReady(opener.open(theme, resources, resId));
      } catch (Resources.NotFoundException e) {
         callback.onLoadFailed(e);
      }
   }

   /**
    * Empty here; Glide's resource fetcher closes the opened data in cleanup.
    */
   public void cleanup() {
   }

   public void cancel() {
   }

   public Class getDataClass() {
      return opener.getDataClass();
   }

   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
