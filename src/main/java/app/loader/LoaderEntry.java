/*
 * Registration record that binds a model class and a data class to the factory that builds loaders
 * for them.
 */
package app.loader;

public final class LoaderEntry {
   public final Class dataClass;
   public final ModelLoaderFactory factory;
   public final Class modelClass;

   public LoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
   }
}
