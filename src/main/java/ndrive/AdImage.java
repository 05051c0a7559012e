package ndrive;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdImage extends qu2.b {
    public final NativeAdImageData source;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public AdImage(NativeAdImageData source) {
        this.source = source;
        Drawable drawable;
        try {
            tx1 wrappedDrawable = source.J2();
            drawable = wrappedDrawable != null ? (Drawable)ObjectWrapper.unwrap(wrappedDrawable) : null;
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            drawable = null;
        }

        this.drawable = drawable;

        Uri uri;
        try {
            uri = this.source.L();
        } catch (RemoteException e) {
            uri = null;
            AdsUtil.logError("", e);
        }

        this.uri = uri;

        double scale;
        try {
            scale = this.source.getScale();
        } catch (RemoteException e) {
            scale = 1.0;
            AdsUtil.logError("", e);
        }

        this.scale = scale;

        int width;
        try {
            width = this.source.getWidth();
        } catch (RemoteException e) {
            width = -1;
            AdsUtil.logError("", e);
        }

        this.width = width;

        int height;
        try {
            height = this.source.getHeight();
        } catch (RemoteException e) {
            height = -1;
            AdsUtil.logError("", e);
        }

        this.height = height;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
