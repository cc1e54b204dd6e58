// Bundled image-decoder role (Glide's ImageDecoder partial-image listener): a partly decoded image is not kept.
package app.image;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
  @Override
  public boolean onPartialImage(ImageDecoder.DecodeException e) {
    return false;
  }
}
