/*
 * A RecyclerView that lets several listeners follow the current adapter's data changes and every
 * completed layout pass. forwardingObserver is the single observer registered on the adapter, and
 * it passes each event on to everything in dataObservers. setAdapter moves that observer from the
 * old adapter to the new one. layoutListeners are called after each onLayout.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

public class AutomotiveRecyclerView extends RecyclerView {
    public interface LayoutListener {
        void onLayoutCompleted();
    }

    /**
     * Callers fill both sets directly. HashSet drops duplicate registrations and gives no call
     * order. Adding or removing an entry from inside a callback while the loop runs would throw
     * ConcurrentModificationException.
     */
    public final HashSet<AdapterDataObserver> dataObservers = new HashSet<>();
    public final HashSet<LayoutListener> layoutListeners = new HashSet<>();
    /**
     * Each callback passes its arguments on unchanged, including the payload variant of
     * onItemRangeChanged.
     */
    public final AdapterDataObserver forwardingObserver = new AdapterDataObserver() {
        @Override
        public final void onChanged() {
            for (AdapterDataObserver o : dataObservers) {
                o.onChanged();
            }
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int count) {
            for (AdapterDataObserver o : dataObservers) {
                o.onItemRangeChanged(positionStart, count);
            }
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int count) {
            for (AdapterDataObserver o : dataObservers) {
                o.onItemRangeInserted(positionStart, count);
            }
        }

        @Override
        public final void onItemRangeMoved(int from, int to, int count) {
            for (AdapterDataObserver o : dataObservers) {
                o.onItemRangeMoved(from, to, count);
            }
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int count) {
            for (AdapterDataObserver o : dataObservers) {
                o.onItemRangeRemoved(positionStart, count);
            }
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : dataObservers) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    };

    public AutomotiveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Listeners run only after super.onLayout, so the children are already positioned when the
        // listeners are told.
        super.onLayout(changed, l, t, r, b);
        for (LayoutListener layoutListener : layoutListeners) {
            layoutListener.onLayoutCompleted();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first stops it from feeding events into dataObservers
        // after it is replaced. When the new adapter is null, only this step happens.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(forwardingObserver);
        }
        super.setAdapter(adapter);
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(forwardingObserver);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout != null) {
            // Every non-null layout manager has j set to false before RecyclerView receives it.
            layout.setAutoMeasureEnabled(false);
        }
        super.setLayoutManager(layout);
    }
}
