/*
 * Sends a click on a POI category row to the categories screen. The delegate given at construction
 * must be a CategoriesFragmentListener. Its fragment's navigator opens the search within the
 * bound category around the fragment's current search result.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.ui.near_by.CategoriesFragment;
import com.sysator.ui.near_by.CategoriesFragmentListener;

import ndrive.CorPoiCategory;

public final class PoiCategoryClickListener implements View.OnClickListener {
    public final PoiCategoryAdapterDelegate delegate;
    public final PoiCategoryAdapterDelegate.VH holder;
    public final CorPoiCategory item;

    public PoiCategoryClickListener(PoiCategoryAdapterDelegate poiCategoryAdapterDelegate, PoiCategoryAdapterDelegate.VH holder2, CorPoiCategory corPoiCategory) {
        this.delegate = poiCategoryAdapterDelegate;
        this.holder = holder2;
        this.item = corPoiCategory;
    }

    @Override
    public final void onClick(View view) {
        PoiCategoryAdapterDelegate delegate = this.delegate;
        this.holder.getAdapterPosition();
        CorPoiCategory item = this.item;
        // This cast throws ClassCastException if the delegate is any other kind of
        // PoiCategoryAdapterDelegate.
        CategoriesFragment fragment = ((CategoriesFragmentListener) delegate).fragment;
        int i = CategoriesFragment.SCREEN_ID;
        fragment.fragmentRouter.showCategorySearch(fragment.searchResult, item);
    }
}
