/*
 * Drives the shared scroll bar from a WebViewWithScrollBar, which notifies it through a
 * ScrollBarListener added to the web view's listener set. Extent and range come straight from the
 * web view, the offset is clamped into the valid range, and the arrows animate the scroll position
 * by half the view height. hasScrollableChildren always returns true, so the container and arrows
 * are shown once a web view is attached.
 */
package com.sysator.automotive.ui.common.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ndrive.ScrollBarListener;
import ndrive.Transitions;

public class WebViewScrollBar extends ScrollBarView {
    public WebViewWithScrollBar webView;
    public final ScrollBarListener scrollChangeListener = new ScrollBarListener(this);

    public WebViewScrollBar(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void attachTarget(final View view) {
        // The type is checked before any earlier web view is released, so a wrong type throws and
        // leaves the previous attachment in place.
        if (!(view instanceof WebViewWithScrollBar)) {
            throw new RuntimeException("WebView not of correct type. Should use AutomotiveRecyclerView");
        }
        if (this.webView != null) {
            final WebViewWithScrollBar webViewWithScrollBar = this.webView;
            final ScrollBarListener scrollBarListener = this.scrollChangeListener;
            webViewWithScrollBar.scrollListeners.remove(scrollBarListener);
            this.webView = null;
        }
        this.webView = (WebViewWithScrollBar) view;
        final WebViewWithScrollBar webViewWithScrollBar2 = this.webView;
        final ScrollBarListener scrollBarListener2 = this.scrollChangeListener;
        webViewWithScrollBar2.scrollListeners.add(scrollBarListener2);
    }

    @Override
    public final void detachTarget() {
        if (this.webView != null) {
            final WebViewWithScrollBar webViewWithScrollBar = this.webView;
            final ScrollBarListener scrollBarListener = this.scrollChangeListener;
            webViewWithScrollBar.scrollListeners.remove(scrollBarListener);
            this.webView = null;
        }
    }

    @Override
    public float getOffset() {
        // Clamps the offset to 0 through range minus extent; with range 3000 and extent 1000, an
        // offset of 2100 yields 2000 and a negative offset yields 0.
        final int verticalScrollExtent = this.webView.computeVerticalScrollRange() - this.webView.computeVerticalScrollExtent();
        return Math.max(0, Math.min(this.webView.computeVerticalScrollOffset(), Math.max(0, verticalScrollExtent)));
    }

    public final void scrollByAnimated(final int n) {
        // Animates the scrollY property from its current value to current plus n over 300 ms; on a
        // view 600 px tall each arrow click moves 300 px.
        final int n2 = this.webView.getScrollY() + n;
        final View webView = this.webView;
        final String s = "scrollY";
        final int[] array = new int[2];
        array[0] = this.webView.getScrollY();
        array[1] = n2;
        final ObjectAnimator ofInt = ObjectAnimator.ofInt(webView, s, array);
        ofInt.setDuration(300L);
        ofInt.setInterpolator(Transitions.defaultInterpolator());
        ofInt.start();
    }

    @Override
    public final void onBottomClicked() {
        if (this.webView != null) {
            this.scrollByAnimated((int)(this.webView.getHeight() * 0.5f));
        }
    }

    @Override
    public final void onTopClicked() {
        if (this.webView != null) {
            this.scrollByAnimated((int)(this.webView.getHeight() * -0.5f));
        }
    }

    @Override
    public final boolean hasTarget() {
        return this.webView != null;
    }
    
    @Override
    public final boolean hasScrollableChildren() {
        return true;
    }

    @Override
    public float getExtent() {
        return this.webView.computeVerticalScrollExtent();
    }

    @Override
    public float getTotalRange() {
        return this.webView.computeVerticalScrollRange();
    }

    /**
     * The type the web view casts each entry of its scrollListeners set to when it notifies them.
     */
    public interface ScrollChangeListener {
        void onScrollChanged();
    }
}
