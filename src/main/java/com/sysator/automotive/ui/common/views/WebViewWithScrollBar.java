/*
 * WebView that notifies every registered scroll listener after each scroll computation and
 * redeclares the vertical scroll measures as public so that scroll bars can read them.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Iterator;

public class WebViewWithScrollBar extends WebView {

    /**
     * A raw set, read back as WebViewScrollBar.ScrollChangeListener; a listener added twice is
     * still notified once, in no fixed order.
     */
    public final HashSet scrollListeners;

    public WebViewWithScrollBar(final Context context, final AttributeSet set) {
        super(context, set);
        this.scrollListeners = new HashSet();
    }

    // Notifies the attached scroll bars on every scroll step
    @Override
    public final void computeScroll() {
        super.computeScroll();
        final Iterator<WebViewScrollBar.ScrollChangeListener> iterator = this.scrollListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onScrollChanged();
        }
    }

    /**
     * View declares these three protected; overriding them as public lets WebViewScrollBar call
     * them.
     */
    @Override
    public final int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }
}
