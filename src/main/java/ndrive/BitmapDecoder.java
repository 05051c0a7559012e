/*
 * Decodes a bitmap from an ImageDecoder source, passing the requested size and options to a header
 * listener. It wraps the bitmap in a resource tied to this decoder's pool, and it accepts every
 * source it is asked about.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ImageSourceDecoder {
	/**
	 * Shared by every resource this decoder returns.
	 */
	public final BitmapPool2 pool = new BitmapPool2();

	public BitmapDecoder() {
	}

	public final DecodedResource<Bitmap> decode(ImageDecoder.Source source, int i, int i2, DecodeOptions options) throws IOException {
		Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageHeaderListener(i, i2, options));
		if (Log.isLoggable("BitmapImageDecoder", 2)) {
			bitmap.getWidth();
			bitmap.getHeight();
		}
		return new PooledBitmapResource(bitmap, this.pool);
	}

	@Override
	public final boolean handles(Object o, DecodeOptions options) {
		ImageDecoder.Source source = (ImageDecoder.Source) o;
		return true;
	}

	@Override
	public final DecodedResource decode(Object o, int i, int i2, DecodeOptions options) throws IOException {
		return decode((ImageDecoder.Source) o, i, i2, options);
	}
}
