/*
 * Listens to the layout of the view an OverlayTransitionFragment shows blurred behind itself.
 * When that view is laid out with other bounds than before, a new snapshot is taken and published
 * on the fragment's bitmapSubject, so the overlay background follows the view. A capture that
 * yields no bitmap publishes nothing.
 */
package ndrive;

import android.graphics.Bitmap;
import android.view.View;

public final class OverlayLayoutChangeListener implements View.OnLayoutChangeListener {
    public final OverlayTransitionFragment fragment;

    public OverlayLayoutChangeListener(OverlayTransitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        Bitmap bitmap = fragment.captureBitmap();
        if (bitmap != null) {
            fragment.bitmapSubject.onNext(bitmap);
        }
    }
}
