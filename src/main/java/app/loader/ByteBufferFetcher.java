package app.loader;

import android.util.Log;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import buffers.ByteBufferUtil;

/**
 * kind 0 reads a File into a ByteBuffer; other kinds pass data through unchanged.
 */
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
            // Uses the runtime class of the held object, so null data throws NullPointerException.
            return this.data.getClass();
      }
   }

   @Override
   public final int getDataSource() {
      switch (this.kind) {
         case 0:
            return 1;
         default:
            return 1;
      }
   }

   @Override
   public final void loadData(com.bumptech.glide.g_2 priority, com.bumptech.glide.load.data.d callback) {
      switch (this.kind) {
         case 0:
            try {
               // The whole file is read before the callback; an IOException goes to the error
               // callback instead of being thrown.
               callback.u0(ByteBufferUtil.fromFile((File) this.data));
               return;
            } catch (IOException e) {
               if (Log.isLoggable("ByteBufferFileLoader", 3)) {
               }
               callback.e(e);
               return;
            }
         default:
            callback.u0(this.data);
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
