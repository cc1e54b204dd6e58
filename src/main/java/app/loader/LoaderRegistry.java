/*
 * Keeps an ordered list of loader registrations and builds loaders from the factories whose model
 * and data classes fit a request. activeEntries marks the entries whose factories are currently
 * building. A factory that calls back into the registry, as ResourceModelFactory does, therefore
 * does not rebuild itself. The public methods are synchronized, and on any exception activeEntries
 * is cleared before the exception is rethrown.
 */
package app.loader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.Registry;

public final class LoaderRegistry {
   public static final MultiLoaderFactory DEFAULT_FACTORY = new MultiLoaderFactory();
   public static final NoOpModelLoader EMPTY_LOADER = new NoOpModelLoader(2);
   public final ArrayList entries = new ArrayList();
   public final HashSet activeEntries = new HashSet();
   public final MultiLoaderFactory factory = DEFAULT_FACTORY;
   public final Pool pool;

   public LoaderRegistry(Pool pool) {
      this.pool = pool;
   }

   public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
      try {
         ArrayList arrayList = new ArrayList();
         // Set when an entry was skipped because it is being built further up the call stack. If
         // nothing else matches, this gives EMPTY_LOADER instead of an exception.
         boolean contains = false;
         Iterator it = this.entries.iterator();
         while (it.hasNext()) {
            LoaderEntry loaderEntry = (LoaderEntry) it.next();
            if (this.activeEntries.contains(loaderEntry)) {
               contains = true;
            } else if (loaderEntry.modelClass.isAssignableFrom(modelClass) && loaderEntry.dataClass.isAssignableFrom(dataClass)) {
               this.activeEntries.add(loaderEntry);
               arrayList.add(loaderEntry.factory.build(this));
               this.activeEntries.remove(loaderEntry);
            }
         }
         // Several matches are combined into one MultiModelLoader in registration order, backed by
         // the shared list pool.
         if (arrayList.size() > 1) {
            MultiLoaderFactory loaderFactory = this.factory;
            Pool listPool = this.pool;
            Objects.requireNonNull(loaderFactory);
            return new MultiModelLoader(arrayList, listPool);
         }
         if (arrayList.size() == 1) {
            return (ModelLoader) arrayList.get(0);
         }
         if (contains) {
            return EMPTY_LOADER;
         }
         throw new Registry.MissingComponentException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
      } catch (Throwable e) {
         this.activeEntries.clear();
         throw e;
      }
   }

   public final synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList arrayList;
      arrayList = new ArrayList();
      Iterator it = this.entries.iterator();
      while (it.hasNext()) {
         LoaderEntry loaderEntry = (LoaderEntry) it.next();
         // Each data class is listed once, in the order of its first registration, and entries
         // that are being built are not skipped here.
         if (!arrayList.contains(loaderEntry.dataClass) && loaderEntry.modelClass.isAssignableFrom(modelClass)) {
            arrayList.add(loaderEntry.dataClass);
         }
      }
      return arrayList;
   }

   public final synchronized ArrayList getFactories(Class modelClass) {
      ArrayList arrayList;
      try {
         arrayList = new ArrayList();
         Iterator it = this.entries.iterator();
         while (it.hasNext()) {
            LoaderEntry loaderEntry = (LoaderEntry) it.next();
            // Unlike build, only the model class is checked and entries being built are skipped
            // silently, so the result may be empty.
            if (!this.activeEntries.contains(loaderEntry) && loaderEntry.modelClass.isAssignableFrom(modelClass)) {
               this.activeEntries.add(loaderEntry);
               arrayList.add(loaderEntry.factory.build(this));
               this.activeEntries.remove(loaderEntry);
            }
         }
      } catch (Throwable e) {
         this.activeEntries.clear();
         throw e;
      }
      return arrayList;
   }
}
