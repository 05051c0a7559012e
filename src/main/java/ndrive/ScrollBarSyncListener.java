/*
 * Keeps a RecyclerViewScrollBar in step with its list. Each time the AutomotiveRecyclerView
 * reports a finished layout, the scroll bar is told to update itself.
 */
package ndrive;

import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;

public final class ScrollBarSyncListener implements AutomotiveRecyclerView.LayoutListener {

    public final RecyclerViewScrollBar scrollBar;

    public ScrollBarSyncListener(RecyclerViewScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    @Override
    public final void onLayoutCompleted() {
        scrollBar.updateScrollBar();
    }
}
