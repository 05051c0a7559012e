/*
 * Blurs each bitmap of a stream with RenderScriptBlur, using the given context and blur radius
 * (greater than 0 and at most 25). The blur is written over the incoming bitmap, which is also the
 * value passed on.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;

public final class ContextBitmapTransform implements Transformer<Bitmap, Bitmap> {
    public final Context context;
    public final int radius;

    public ContextBitmapTransform(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public Bitmap apply2(Bitmap bitmap) {
        return RenderScriptBlur.blur(context, bitmap, radius);
    }
}
