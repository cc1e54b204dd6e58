/*
 * Sets up an Android ImageDecoder once the image header has been read, using Glide request options
 * captured at construction. The constructor copies the requested size and the format, downsample,
 * hardware and color-space options into final fields. onHeaderDecoded then uses those fields and
 * the decoded ImageInfo to choose the allocator, memory policy, partial-image listener, target
 * size and target color space. These setters must run inside this callback, before the decoder
 * produces pixels.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
  public final HardwareConfigState hardwareConfig;
  public final DecodeFormat decodeFormat;
  public final PreferredColorSpace preferredColorSpace;
  public final int requestedWidth;
  public final int requestedHeight;
  public final boolean allowHardwareConfig;
  public final DownsampleStrategy downsampleStrategy;

  public HeaderDecodeListener(int width, int height, Options options) {
    this.hardwareConfig = HardwareConfigState.getInstance();
    this.requestedWidth = width;
    this.requestedHeight = height;
    this.decodeFormat = (DecodeFormat) options.get(Downsampler.DECODE_FORMAT);
    this.downsampleStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
    Option allowHardware = Downsampler.ALLOW_HARDWARE_CONFIG;
    // A missing hardware option reads as null and counts as false, which also keeps the Boolean
    // unboxing from throwing.
    allowHardwareConfig = options.get(allowHardware) != null && (Boolean) options.get(allowHardware);
    preferredColorSpace = (PreferredColorSpace) options.get(Downsampler.PREFERRED_COLOR_SPACE);
  }

  @Override
  public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
      ImageDecoder.Source source) {
    // Hardware allocation is used only when Glide's shared HardwareConfigState allows it for the
    // requested size; otherwise pixels go to software memory.
    if (hardwareConfig.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardwareConfig, false)) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    // Only PREFER_RGB_565 asks for the low-RAM policy, which lets the decoder pick a smaller pixel
    // format; other formats keep the default policy.
    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
    decoder.setOnPartialImageListener(new PartialImageListener());

    Size size = info.getSize();
    // Integer.MIN_VALUE requests the original size
    int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
    int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
    // The strategy turns the source and target sizes into one factor that is applied to both axes,
    // so the aspect ratio is kept. For example, a 4000x3000 source with a factor of 0.25 gives
    // Math.round(1000.0) by Math.round(750.0), which is 1000x750.
    float scaleFactor =
        downsampleStrategy.getScaleFactor( size.getWidth(), size.getHeight(), targetWidth, targetHeight);
    targetWidth = Math.round(scaleFactor * size.getWidth());
    targetHeight = Math.round(scaleFactor * size.getHeight());
    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      size.getWidth();
      size.getHeight();

    }
    decoder.setTargetSize(targetWidth, targetHeight);
    // With no preferred color space, the decoder's default is kept. Display P3 is used only when
    // it was requested and the source reports a wide-gamut color space; a null or narrow source
    // color space falls back to sRGB.
    if (preferredColorSpace != null) {
      decoder.setTargetColorSpace(
          ColorSpace.get(
              preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                      && info.getColorSpace() != null
                      && info.getColorSpace().isWideGamut()
                  ? ColorSpace.Named.DISPLAY_P3
                  : ColorSpace.Named.SRGB));
    }
  }
}
