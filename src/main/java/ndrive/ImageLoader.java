/*
 * The app's image loader, handed to fragments and list delegates: it gives out the Glide request
 * starter (requests; getRequestManager, getImageLoader and requestManager are the same call under
 * other callers' names; with and requestManager(Context) start requests for a given context), the
 * default options shared by list images (16-bit RGB_565 bitmaps on low-end devices), and loads a
 * place's icon from an IconSpec.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader implements IconLoader {
    public final ImageRequests requests;
    public final RequestOptions defaultOptions;

    public ImageLoader(Context context) {
        defaultOptions = new RequestOptions().format(DeviceUtils.prefersRgb565(context) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        requests = new ImageRequests(context, defaultOptions);
    }

    public ImageRequests requests() {
        return requests;
    }

    public ImageRequests getRequestManager() {
        return requests;
    }

    public ImageRequests getImageLoader() {
        return requests;
    }

    public ImageRequests requestManager() {
        return requests;
    }

    /** Requests started for the given context (a fragment's or activity's), with the same defaults. */
    public ImageRequests with(Context context) {
        return new ImageRequests(context, defaultOptions);
    }

    public ImageRequests requestManager(Context context) {
        return with(context);
    }

    public RequestOptions defaultOptions() {
        return defaultOptions;
    }

    /**
     * A place with an image gets the image cropped to fill the view, with the icon drawable shown
     * while loading and on failure; otherwise the icon drawable is shown, painted in color when
     * the spec asks for a tint.
     */
    @Override
    public void loadIcon(ImageView view, IconSpec spec, int color) {
        ImageRequest<Bitmap> request = requests.asBitmap();
        if (spec.imageUrl != null) {
            request = (ImageRequest<Bitmap>) request.load(spec.imageUrl).placeholder(spec.iconResource).error(spec.iconResource).centerCrop();
        } else {
            request = request.loadResource(spec.iconResource);
            if (spec.tinted) {
                request = (ImageRequest<Bitmap>) request.transform(new TintTransformation(color));
            }
        }
        request.apply(defaultOptions).into(view);
    }
}
