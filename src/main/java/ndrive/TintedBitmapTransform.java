package ndrive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintedBitmapTransform implements Transformer {
    public final int tintColor;
    public final Object owner;

    public TintedBitmapTransform(OverlayTransitionFragment overlayTransitionFragment, int tintColor) {
        this.owner = overlayTransitionFragment;
        this.tintColor = tintColor;
    }

    @Override
    public final Object apply2(Object obj) {
        Bitmap createBitmap = Bitmap.createBitmap(((Bitmap) obj).getWidth(), ((Bitmap) obj).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap((Bitmap) obj, 0.0f, 0.0f, paint);
        ((Bitmap) obj).recycle();
        return createBitmap;
    }
}
