/*
 * Binds StoreProductsFragment's view fields by resource id, and connects the clear-text button and
 * the extended search area to their click handlers. unbind undoes all of it and works only once.
 */
package com.sysator.ui.store;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.SearchEditText;

import butterknife.internal.Utils;

public class StoreProductsFragment_ViewBinding implements Unbinder {
  public StoreProductsFragment target;

  public View clearTextButton;

  public View extendedSearchArea;

  /**
   * Each findRequiredView fails with a message naming the field or method when the id is missing
   * from the layout. castView likewise checks that the view has the expected class.
   */
  public StoreProductsFragment_ViewBinding(final StoreProductsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEditLayout = Utils.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    target.searchBox = Utils.castView(Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'",
        SearchEditText.class);
    target.textButtons = Utils.castView(Utils.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons,
        "field 'textButtons'", ViewGroup.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.store_product_recycler_view, "field 'recyclerView'"),
        R.id.store_product_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchErrorView = Utils.castView(Utils.findRequiredView(source, R.id.search_error_empty_view, "field 'searchErrorView'"),
        R.id.search_error_empty_view, "field 'searchErrorView'", EmptyStateView.class);
    // The two click targets are kept in fields so unbind can remove their listeners later.
    clearTextButton = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton.setOnClickListener(new StoreProductsFragment_ViewBinding$ClearTextClick(target));
    extendedSearchArea = Utils.findRequiredView(source, R.id.search_box_extended_area, "method 'onExtendedSearchBoxAreaClicked'");
    extendedSearchArea.setOnClickListener(new StoreProductsFragment_ViewBinding$ExtendedAreaClick(target));
  }

  @Override
  public final void unbind() {
    StoreProductsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchEditLayout = null;
    target.searchBox = null;
    target.textButtons = null;
    target.recyclerView = null;
    target.searchErrorView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
    extendedSearchArea.setOnClickListener(null);
    extendedSearchArea = null;
  }
}
