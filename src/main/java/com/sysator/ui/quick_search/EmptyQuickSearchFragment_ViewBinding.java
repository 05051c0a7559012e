/*
 * Binds the empty quick search layout to the fragment. It fills the button, tab and pager fields
 * and routes the my-location and nearby-places clicks to the fragment's handlers. Click targets
 * are also kept here, so unbind can remove their listeners. unbind works once and then throws.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class EmptyQuickSearchFragment_ViewBinding implements Unbinder {
  public EmptyQuickSearchFragment target;

  public View myLocationBtnView;

  public View nearbyPlacesBtnView;

  public EmptyQuickSearchFragment_ViewBinding(final EmptyQuickSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is stored in the fragment field and also
    // here for unbinding.
    view = Utils.findRequiredView(source, R.id.my_location_btn, "field 'myLocationBtn' and method 'onMyLocationChecked'");
    target.myLocationBtn = view;
    myLocationBtnView = view;
    view.setOnClickListener(new MyLocationClickListener(target));
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The nearby button is only a click target, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.nearby_places_btn, "method 'onNearbyPlacesClicked'");
    nearbyPlacesBtnView = view;
    view.setOnClickListener(new NearbyPlacesClickListener(target));
  }

  @Override
  public final void unbind() {
    EmptyQuickSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLocationBtn = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners hold the fragment, so they are detached before the references are dropped.
    myLocationBtnView.setOnClickListener(null);
    myLocationBtnView = null;
    nearbyPlacesBtnView.setOnClickListener(null);
    nearbyPlacesBtnView = null;
  }
}
