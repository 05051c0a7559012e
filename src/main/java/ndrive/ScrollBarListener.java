/*
 * Keeps a WebViewScrollBar in step with its web view. WebViewWithScrollBar calls every listener in
 * its set when it scrolls, and the scroll bar is then told to update itself.
 */
package ndrive;

import com.sysator.automotive.ui.common.views.WebViewScrollBar;

public final class ScrollBarListener implements WebViewScrollBar.ScrollChangeListener {

    public final WebViewScrollBar scrollBar;

    public ScrollBarListener(WebViewScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    @Override
    public final void onScrollChanged() {
        scrollBar.updateScrollBar();
    }
}
