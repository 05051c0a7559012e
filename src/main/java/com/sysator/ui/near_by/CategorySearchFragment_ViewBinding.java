/*
 * Fills and clears CategorySearchFragment's bound views and wires its clear-text button. The
 * constructor looks up seven required views by id and casts each one except searchEditLayout,
 * which stays a plain View. It also attaches a ClearTextClickListener that calls onClearTextClick.
 * unbind nulls the target and every field and detaches the listener, so the button no longer
 * references the fragment.
 */
package com.sysator.ui.near_by;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import butterknife.internal.Utils;

public class CategorySearchFragment_ViewBinding implements Unbinder {
  public CategorySearchFragment target;

  /**
   * Kept so that unbind can remove the listener it was given.
   */
  public View clearTextButton;

  public CategorySearchFragment_ViewBinding(final CategorySearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.categories_empty_view, "field 'emptyView'"), R.id.categories_empty_view, "field 'emptyView'", EmptyStateView.class);
    target.searchEditLayout = Utils.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    target.searchBox = Utils.castView(Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
    target.textButtons = Utils.castView(Utils.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    // The button itself is not a fragment field; only its click handler is bound.
    clearTextButton = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton.setOnClickListener(new ClearTextClickListener(target));
  }

  @Override
  public final void unbind() {
    CategorySearchFragment target = this.target;
    // Throws on a second unbind, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.emptyView = null;
    target.searchEditLayout = null;
    target.searchBox = null;
    target.textButtons = null;
    target.spinner = null;
    
    // Detaching the listener drops the button's path to the fragment through
    // ClearTextClickListener.
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
  }
}
