package ndrive;

import android.graphics.Bitmap;

/**
 * Posted by ConsumerDispatcher once the 100 ms cross-fade of an OverlayTransitionFragment has
 * run: the new bitmap becomes the fragment's cached bitmap, so the next fade starts from it.
 */
public final class ResultSource2 implements Runnable {
    private final OverlayTransitionFragment fragment;
    private final Bitmap bitmap;

    public ResultSource2(OverlayTransitionFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        fragment.cachedBitmap = bitmap;
    }
}
