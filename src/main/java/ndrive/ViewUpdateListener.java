package ndrive;

import android.view.View;

public interface ViewUpdateListener extends ScrollParentCallback {
    void updateViewBounds(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
