/*
 * Where an image load delivers: it follows the load's and the owner's lifecycle, tells the size it
 * wants through a SizeCallback, and keeps the ImageRequest loading into it.
 */
package ndrive;

import android.graphics.drawable.Drawable;

public interface ImageResource<T> {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholderDrawable);

    void onLoadFailed(Drawable errorDrawable);

    void getSize(SizeCallback cb);

    void removeSizeCallback(SizeCallback cb);

    ImageRequest getRequest();

    void setRequest(ImageRequest request);
}
