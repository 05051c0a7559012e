/*
 * Fills the toolbar, list, empty-state and banner fields of SettingsFragment from its root view,
 * and clears them again through ButterKnife's Unbinder. The fragment has to be bound before it
 * uses these fields, and after unbind they are null.
 */
package com.sysator.ui.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Each view is required and cast to the field's declared type, so a layout that lacks an id or
    // uses another widget class fails here rather than later.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.settingsList = Utils.castView(Utils.findRequiredView(source, R.id.settings_list, "field 'settingsList'"), R.id.settings_list, "field 'settingsList'", RecyclerView.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", EmptyStateView.class);
    target.nBanner = Utils.castView(Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
  }

  @Override
  public final void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingsList = null;
    target.emptyView = null;
    target.nBanner = null;
  }
}
