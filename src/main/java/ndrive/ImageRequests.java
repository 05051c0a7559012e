/*
 * Starts the app's image requests on a Glide RequestManager: every request decodes a Bitmap
 * (asBitmap; newRequest and j are the same call under the names other callers use) and carries
 * the ImageLoader's default options for applyDefaults.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequests {
    public final Context context;
    public final RequestManager manager;
    public final RequestOptions defaults;

    public ImageRequests(Context context, RequestOptions defaults) {
        this.context = context;
        this.manager = Glide.with(context);
        this.defaults = defaults;
    }

    public ImageRequest<Bitmap> asBitmap() {
        ImageRequest<Bitmap> request = new ImageRequest<>(Glide.get(context), manager, Bitmap.class, context, defaults);
        return (ImageRequest<Bitmap>) request.decode(Bitmap.class);
    }

    public ImageRequest<Bitmap> newRequest() {
        return asBitmap();
    }

    public ImageRequest<Bitmap> j() {
        return asBitmap();
    }

    public ImageRequest<Drawable> asDrawable() {
        return new ImageRequest<>(Glide.get(context), manager, Drawable.class, context, defaults);
    }
}
