/*
 * Creates a data fetcher for one asset path, read through the given AssetManager.
 */
package app.loader;

import android.content.res.AssetManager;

public interface AssetFdFetcher {
   com.bumptech.glide.load.data.DataFetcher fetchFromAsset(AssetManager assetManager, String assetPath);
}
