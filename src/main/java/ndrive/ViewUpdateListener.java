package ndrive;

import android.view.View;

public interface ViewUpdateListener extends androidx.core.view.NestedScrollingParent2 {
    void updateViewBounds(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
