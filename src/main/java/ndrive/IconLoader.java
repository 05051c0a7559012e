/*
 * Loads a place's icon (or its image) into a view; ResultAdapterDelegate takes the app's
 * ImageLoader under this name.
 */
package ndrive;

import android.widget.ImageView;

public interface IconLoader {
    void loadIcon(ImageView view, IconSpec spec, int color);
}
