/*
 * Binds DiscoverSearchFragment's views by id and wires the clear-text button to onClearTextClick;
 * unbind undoes both. Typed fields go through oy4.a with their class, while plain View fields go
 * only through oy4.b. The clear button is kept in its own field because the fragment does not
 * store it, and unbind needs it to detach the listener.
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

public class DiscoverSearchFragment_ViewBinding implements Unbinder {
  public DiscoverSearchFragment target;

  public View clearTextButton;

  public DiscoverSearchFragment_ViewBinding(DiscoverSearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.discover_search_recycler_view, "field 'recyclerView'"), R.id.discover_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.categories_empty_view, "field 'emptyView'"), R.id.categories_empty_view, "field 'emptyView'", EmptyStateView.class);
    target.noInternetEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.no_internet_empty_view, "field 'noInternetEmptyView'"), R.id.no_internet_empty_view, "field 'noInternetEmptyView'", EmptyStateView.class);
    target.searchEditLayout = Utils.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    target.searchBox = Utils.castView(Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
    target.textButtons = Utils.castView(Utils.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    View view;
    // Here the label names the method this view triggers rather than a field.
    view = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton = view;
    view.setOnClickListener(new ClearTextClickListener(target));
  }

  @Override
  public final void unbind() {
    DiscoverSearchFragment target = this.target;
    // Because target is nulled first, unbind is one-shot and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.emptyView = null;
    target.noInternetEmptyView = null;
    target.searchEditLayout = null;
    target.searchBox = null;
    target.textButtons = null;
    target.spinner = null;

    // Detaching the listener drops its reference to the fragment, and then the button itself is
    // released.
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
  }
}
