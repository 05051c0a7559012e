/*
 * Binds the fragment's tab layout, empty-state container, empty-state view and view pager from an
 * inflated layout, and clears them again on unbind. Each lookup names the field so a missing view
 * or wrong type reports which field failed.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveQuickSearchTextFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickSearchTextFragment target;

  public AutomotiveQuickSearchTextFragment_ViewBinding(AutomotiveQuickSearchTextFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks the id, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    // castView checks the type against the field so a wrong widget fails here and not at first
    // use.
    target.tabLayout = Utils.castView(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateContainer = view;
    view = Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'");
    target.emptyStateView = Utils.castView(view, R.id.empty_state_view, "field 'emptyStateView'", AutomotiveEmptyStateView.class);
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    AutomotiveQuickSearchTextFragment target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view hierarchy; fragment code must not
    // touch them after this.
    target.tabLayout = null;
    target.emptyStateContainer = null;
    target.emptyStateView = null;
    target.viewPager = null;
  }
}
