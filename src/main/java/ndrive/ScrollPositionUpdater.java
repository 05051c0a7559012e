/*
 * Keeps a floating tooltip window aligned with its anchor view while content scrolls. On each
 * scroll change it reads the anchor's visible rectangle on screen and sets the window's y from the
 * anchor's top or bottom edge less the offset. It then pushes the changed layout params to the
 * WindowManager.
 */
package ndrive;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class ScrollPositionUpdater implements ViewTreeObserver.OnScrollChangedListener
{
    public final View anchorView;
    public final TooltipController tooltip;
    public final String position;
    public final WindowManager.LayoutParams params;
    public final int offset;
    public final WindowManager windowManager;
    
    public ScrollPositionUpdater(final View anchorView, final TooltipController tooltip, final String position, final WindowManager.LayoutParams params, final int offset, final WindowManager windowManager) {
        this.anchorView = anchorView;
        this.tooltip = tooltip;
        this.position = position;
        this.params = params;
        this.offset = offset;
        this.windowManager = windowManager;
    }
    
    @Override
    public final void onScrollChanged() {
        final Rect rect = new Rect();
        // The update is skipped when the anchor is fully off screen or the tooltip view has no
        // window token. updateViewLayout needs a view that is attached to a window.
        if (this.anchorView.getGlobalVisibleRect(rect) && this.tooltip.getView().getWindowToken() != null) {
            // positions "1" and "2" attach to the bottom edge of the anchor
            if (!"1".equals(this.position) && !"2".equals(this.position)) {
                // Every other position uses the top edge, so top 400 with offset 50 gives y 350.
                // params.x is never touched here.
                this.params.y = rect.top - this.offset;
            }
            else {
                this.params.y = rect.bottom - this.offset;
            }
            this.windowManager.updateViewLayout(this.tooltip.getView(), this.params);
        }
    }
}
