/*
 * The category grid's row delegate of CategoriesFragment; PoiCategoryClickListener reaches the
 * screen through fragment when a category is tapped.
 */
package com.sysator.ui.near_by;

import com.sysator.ui.common.lists.adapter_delegate.PoiCategoryAdapterDelegate;

public class CategoriesFragmentListener extends PoiCategoryAdapterDelegate {
    public final CategoriesFragment fragment;

    public CategoriesFragmentListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }
}
