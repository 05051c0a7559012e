/*
 * Drives the shared scroll bar from an AutomotiveRecyclerView. Attaching registers a scroll
 * listener, an adapter data observer and a layout listener on the list, and each of them leads to
 * updateScrollBar. The size getters read the list's vertical scroll extent, offset and range. The
 * two arrow clicks move the list by half its height. The target is attached when the bar enters a
 * window and detached when it leaves.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ndrive.ScrollBarSyncListener;

public class RecyclerViewScrollBar extends ScrollBarView
{
    public static final int DEFAULT_OFFSET = 0;
    public AutomotiveRecyclerView recyclerView;
    
    /**
     * Recomputes the thumb on every scroll step, whatever the scroll deltas are.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener(){
        @Override
        public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
    };
    /**
     * Every kind of adapter change, including moves and payload updates, recomputes the thumb,
     * since each can change the scroll range.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onChanged() {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
        
        @Override
        public final void onItemRangeChanged(final int n, final int n2) {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
        
        @Override
        public final void onItemRangeChanged(final int n, final int n2, final Object o) {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
        
        @Override
        public final void onItemRangeInserted(final int n, final int n2) {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
        
        @Override
        public final void onItemRangeMoved(final int n, final int n2, final int n3) {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
        
        @Override
        public final void onItemRangeRemoved(final int n, final int n2) {
            RecyclerViewScrollBar.this.updateScrollBar();
        }
    };
    public final ScrollBarSyncListener layoutChangeListener = new ScrollBarSyncListener(this);
    
    public RecyclerViewScrollBar(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void attachTarget(View view) {
        // Checked before detaching, so a wrong type throws and leaves any earlier list still
        // attached.
        if (!(view instanceof AutomotiveRecyclerView)) {
            throw new RuntimeException("RecyclerView not of correct type. Should use AutomotiveRecyclerView");
        }

        // Detaching first keeps listeners from piling up on a previous list when the target is
        // replaced or attached twice.
        this.detachTarget();
        this.recyclerView = (AutomotiveRecyclerView) view;
        this.recyclerView.addOnScrollListener(scrollListener);
        this.recyclerView.dataObservers.add(dataObserver);
        this.recyclerView.layoutListeners.add(this.layoutChangeListener);
    }

    @Override
    public final void detachTarget() {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
            this.recyclerView.dataObservers.remove(this.dataObserver);
            this.recyclerView.layoutListeners.remove(this.layoutChangeListener);
            this.recyclerView = null;
        }
    }

    @Override
    public final void onBottomClicked() {
        if (this.recyclerView != null) {
            // Passes zero and half the list height to i0; for a list 800 px tall that is 400, and
            // onTopClicked passes -400.
            this.recyclerView.smoothScrollBy(0, (int)(this.recyclerView.getHeight() * 0.5f));
        }
    }

    @Override
    public final void onTopClicked() {
        if (this.recyclerView != null) {
            this.recyclerView.smoothScrollBy(0, (int)(this.recyclerView.getHeight() * -0.5f));
        }
    }

    @Override
    public final boolean hasTarget() {
        return recyclerView != null;
    }

    @Override
    public final boolean hasScrollableChildren() {
        // Counts laid-out child views, so an empty list makes updateScrollBar hide the container
        // and both arrows.
        return this.recyclerView.getChildCount() > 0;
    }

    /**
     * These three getters use recyclerView without a null check; updateScrollBar calls them only
     * after hasTarget returns true.
     */
    @Override
    public float getExtent() {
        return recyclerView.computeVerticalScrollExtent();
    }

    @Override
    public float getOffset() {
        return recyclerView.computeVerticalScrollOffset();
    }

    @Override
    public float getTotalRange() {
        return recyclerView.computeVerticalScrollRange();
    }
}
