/*
 * Configures an ImageDecoder once the image header is known: it chooses hardware or software
 * allocation, a low-RAM memory policy for PREFER_RGB_565, a partial-image listener, a target size
 * and optionally a target color space. The requested dimensions and options are captured from
 * the Glide Options at construction. The header callback combines them with the image's own size
 * through the SizeStrategy.
 */
package ndrive;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final int requestedWidth;
  public final int requestedHeight;
  public final DownsampleStrategy sizeCalculator;
  public final HardwareConfigState allocator = HardwareConfigState.getInstance();
  public final DecodeFormat memoryPolicy;
  public final PreferredColorSpace colorSpace;
  public final boolean allowHardware;

  public ImageHeaderListener(int width, int height, final Options options) {
    this.requestedWidth = width;
    this.requestedHeight = height;

    this.memoryPolicy = options.get(Downsampler.DECODE_FORMAT);
    this.sizeCalculator = options.get(DownsampleStrategy.OPTION);
    // A missing ALLOW_HARDWARE option counts as false, which avoids unboxing a null.
    this.allowHardware = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    this.colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
  }

  @Override
  public final void onHeaderDecoded(
      ImageDecoder decoder,
      ImageDecoder.ImageInfo info,
      ImageDecoder.Source source) {
    if (allocator.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardware, false)) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    if (memoryPolicy == DecodeFormat.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    // Partial images are rejected, so a truncated source fails the decode instead of yielding an
    // incomplete bitmap.
    decoder.setOnPartialImageListener(new PartialImageRejector());
    Size size = info.getSize();

    // Integer.MIN_VALUE means no size was requested, so the image's own dimension is used.
    int sourceWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
    int sourceHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

    float scaleFactor = sizeCalculator.getScaleFactor(size.getWidth(), size.getHeight(), sourceWidth, sourceHeight);
    // Example: a 4000x3000 image with scale factor 0.25 gets a target of 1000x750.
    int targetWidth = Math.round(size.getWidth() * scaleFactor);
    int targetHeight = Math.round(size.getHeight() * scaleFactor);

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      size.getWidth();
      size.getHeight();
    }

    decoder.setTargetSize(targetWidth, targetHeight);

    // Only set a target color space when one was requested
    if (colorSpace != null) {
      // On P and later, Display P3 is chosen only when it was requested and the source itself is
      // wide gamut; otherwise sRGB is used.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        boolean wideGamut =
            colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut();
        decoder.setTargetColorSpace(ColorSpace.get(wideGamut ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
      }
    }
  }
}
