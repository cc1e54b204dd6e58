// Bundled image-loader role (Glide's byte-array, data-URL and file fetchers): hands the model on through a converter.
package fetch;

import app.loader.DataConverter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public final class ConvertingFetcher implements DataFetcher {
   public final int kind;
   public final Object model;
   public final DataConverter converter;

   public ConvertingFetcher(int kind, Object model, DataConverter converter) {
      this.kind = kind;
      this.model = model;
      this.converter = converter;
   }

   public void loadData(Priority priority, DataCallback callback) {
      try {
         callback.onDataReady(converter.convert(model));
      } catch (IOException | IllegalArgumentException e) {
         callback.onLoadFailed(e);
      }
   }

   /**
    * Empty here, while Glide's file and data-URL fetchers close the opened data in cleanup.
    */
   public void cleanup() {
   }

   public void cancel() {
   }

   public Class getDataClass() {
      return converter.getDataClass();
   }

   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
