/*
 * Looks up drawables through the shared DrawableManager instance; LOCK is a public static object
 * that other code can synchronize on.
 */
package ndrive;

import androidx.appcompat.widget.AppCompatDrawableManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class DrawableHelper {
    public static final Object LOCK;

    static {
        new ThreadLocal<>();
        new WeakHashMap<>(0);
        LOCK = new Object();
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }
}
