/*
 * Loads the app's icons from resources, themed for the given context (as ContextCompat does).
 * LOCK guards work that shares one TypedValue between threads.
 */
package ndrive;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class IconHolder {
    public static final Object LOCK = new Object();

    private IconHolder() {
    }

    public static final class Loader {
        private Loader() {
        }

        /** The drawable with the given id, resolved against the context's theme. */
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
