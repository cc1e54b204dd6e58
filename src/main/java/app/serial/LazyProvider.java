/*
 * Function0 that returns the classifier of the first TypeModel in the list, and both kinds do the
 * same. An empty list throws IndexOutOfBoundsException when the function is invoked.
 */
package app.serial;

import java.util.List;

import reflect.model.TypeModel;

public final class LazyProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final List sources;

   public LazyProvider(List sources, int kind) {
      this.kind = kind;
      this.sources = sources;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ((TypeModel)this.sources.get(0)).getClassifier();
         default:
            return ((TypeModel)this.sources.get(0)).getClassifier();
      }
   }
}
