/*
 * Forwards a tap on a POI category row to the categories screen's navigator, which opens the
 * search within that category around the screen's search result.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.automotive.ui.nearby.AutomotiveCategoriesFragment;

import ndrive.CorPoiCategory;

public final class PoiCategoryClickListener implements View.OnClickListener {
    public final AutomotivePoiCategoryAdapterDelegate delegate;
    public final AutomotivePoiCategoryAdapterDelegate.VH holder;
    /**
     * The category is fixed when the listener is created, so each row needs its own listener.
     */
    public final CorPoiCategory category;

    public PoiCategoryClickListener(AutomotivePoiCategoryAdapterDelegate delegate, AutomotivePoiCategoryAdapterDelegate.VH holder, CorPoiCategory category) {
        this.delegate = delegate;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        AutomotivePoiCategoryAdapterDelegate delegate = this.delegate;
        holder.getAdapterPosition();
        CorPoiCategory category = this.category;
        // The delegate belongs to the categories screen, which handles the selection
        AutomotiveCategoriesFragment fragment = ((AutomotiveCategoriesFragment.CategoryCallback) delegate).fragment;
        // The fragment's searchResult is read at click time, not when the listener is built, so
        // the value current at the tap is used.
        fragment.fragmentRouter.showCategorySearch(fragment.searchResult, category);
    }
}
