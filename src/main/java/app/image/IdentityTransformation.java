/*
 * A Glide transformation that returns the input resource unchanged, whatever the output size,
 * shared through the IDENTITY instance.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
  public static final IdentityTransformation IDENTITY = new IdentityTransformation();


  @Override
  public final Resource transform(
      Context context,
      Resource resource,
      int outWidth,
      int outHeight) {
    return resource;
  }

  /**
   * Adds no bytes, so applying this transformation leaves the cache key unchanged.
   */
  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
