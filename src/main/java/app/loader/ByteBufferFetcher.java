/*
 * Glide data fetcher with two modes. Kind 0 reads the whole File into a ByteBuffer, and any other
 * kind hands back the stored object unchanged. Both modes report the data as local. cancel and
 * cleanup do nothing, so a load cannot be stopped once it has started.
 */
package app.loader;

import android.util.Log;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ByteBufferFetcher implements DataFetcher {
   public final int kind;
   public final Object data;

   public ByteBufferFetcher(int kind, Object data) {
      this.kind = kind;
      this.data = data;
   }

   @Override
   public final void cancel() {
      int i = this.kind;
   }

   @Override
   public final void cleanup() {
      int i = this.kind;
   }

   @Override
   public final Class getDataClass() {
      switch (this.kind) {
         case 0:
            return ByteBuffer.class;
         default:
            // This is the runtime class of the stored object, so a null data value throws here.
            return this.data.getClass();
      }
   }

   @Override
   public final DataSource getDataSource() {
      switch (this.kind) {
         case 0:
            return DataSource.LOCAL;
         default:
            return DataSource.LOCAL;
      }
   }

   @Override
   public final void loadData(Priority priority, DataCallback callback) {
      switch (this.kind) {
         case 0:
            try {
               // The file is read on the calling thread. An IOException is passed to onLoadFailed
               // instead of being thrown, so each load calls exactly one of the two callbacks.
               callback.onDataReady(ByteBufferUtil.fromFile((File) this.data));
               return;
            } catch (IOException e) {
               if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
               }
               callback.onLoadFailed(e);
               return;
            }
         default:
            // The stored object is delivered as it is, with no copy or conversion.
            callback.onDataReady(this.data);
            return;
      }
   }

   private final void onStartA() {
   }

   private final void onStartB() {
   }

   private final void onStopA() {
   }

   private final void onStopB() {
   }
}
