/*
 * Connects the views of the help-center layout to HelpCenterFragment's fields and wires the
 * clear-text button, then undoes both in unbind. The constructor fills each target field by
 * calling oy4 with source, the view id and a description string. It keeps the clear-text view in
 * its own field so unbind can later detach that view's listener. unbind may run only once after
 * construction, because a second call throws.
 */
package com.sysator.ui.support;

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

public class HelpCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public HelpCenterFragment target;

  /**
   * Kept only so unbind can remove the click listener set below, since the fragment has no field
   * for this view.
   */
  public View clearTextButton;

  public HelpCenterFragment_ViewBinding(final HelpCenterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'"), R.id.search_empty_view, "field 'emptyView'", EmptyStateView.class);
    target.structureEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.structure_empty_view, "field 'structureEmptyView'"), R.id.structure_empty_view, "field 'structureEmptyView'", EmptyStateView.class);
    target.noNetView = Utils.castView(Utils.findRequiredView(source, R.id.no_net_view, "field 'noNetView'"), R.id.no_net_view, "field 'noNetView'", EmptyStateView.class);
    // Unlike the other fields, searchEditLayout skips the oy4.a step and keeps the plain View
    // result of oy4.b.
    target.searchEditLayout = Utils.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    target.searchBox = Utils.castView(Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
    target.textButtons = Utils.castView(Utils.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
    target.searchSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'searchSpinner'"), R.id.spinner, "field 'searchSpinner'", NSpinner.class);
    target.mainSpinner = Utils.castView(Utils.findRequiredView(source, R.id.main_spinner, "field 'mainSpinner'"), R.id.main_spinner, "field 'mainSpinner'", NSpinner.class);
    view = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton = view;
    // Clicks reach the fragment's onClearTextClick through the listener's a method.
    view.setOnClickListener(new HelpCenterFragment_ViewBinding$ClearTextClickListener(target));
  }

  @Override
  public final void unbind() {
    HelpCenterFragment target = this.target;
    // A cleared target marks a binding that is already undone, so a second unbind fails here
    // instead of calling setOnClickListener on the nulled clearTextButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.emptyView = null;
    target.structureEmptyView = null;
    target.noNetView = null;
    target.searchEditLayout = null;
    target.searchBox = null;
    target.textButtons = null;
    target.searchSpinner = null;
    target.mainSpinner = null;

    // Detaching the listener drops the view's reference to the listener, which itself holds the
    // fragment.
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
  }
}
