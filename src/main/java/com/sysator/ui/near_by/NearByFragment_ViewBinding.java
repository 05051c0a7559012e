/*
 * Connects NearByFragment's view fields to the views of an inflated layout and clears them again.
 * The constructor looks up each view by id in the source view and assigns it to the target's
 * field. Where the field's type is narrower than View, it passes the view through a typed cast
 * first. unbind sets every field back to null and drops the target, so the fragment holds no views
 * after its view is gone.
 */
package com.sysator.ui.near_by;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class NearByFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  public NearByFragment target;

  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    // Each call gets the id and a text naming the target field along with it. castView also gets
    // the expected class for the views that need one.
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appBarLayout'"), R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // headerComponents, collapsedOverlay and reverseGeocodingContainer are plain View fields, so
    // they are only looked up, not cast.
    target.headerComponents = Utils.findRequiredView(source, R.id.header_fixed_components, "field 'headerComponents'");
    target.backdropImage = Utils.castView(Utils.findRequiredView(source, R.id.backdrop, "field 'backdropImage'"), R.id.backdrop, "field 'backdropImage'", ImageView.class);
    target.backdropOverlay = Utils.castView(Utils.findRequiredView(source, R.id.backdrop_overlay, "field 'backdropOverlay'"), R.id.backdrop_overlay, "field 'backdropOverlay'", ImageView.class);
    target.backdropImageBlur = Utils.castView(Utils.findRequiredView(source, R.id.backdrop_blur, "field 'backdropImageBlur'"), R.id.backdrop_blur, "field 'backdropImageBlur'", ImageView.class);
    target.collapsedOverlay = Utils.findRequiredView(source, R.id.collapsed_overlay, "field 'collapsedOverlay'");
    target.headerTitle = Utils.castView(Utils.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.header_subtitle, "field 'headerSubtitle'"), R.id.header_subtitle, "field 'headerSubtitle'", TextView.class);
    target.headerCoordinate = Utils.castView(Utils.findRequiredView(source, R.id.header_coordinate, "field 'headerCoordinate'"), R.id.header_coordinate, "field 'headerCoordinate'", TextView.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.fixedContent = Utils.castView(Utils.findRequiredView(source, R.id.fixed_content, "field 'fixedContent'"), R.id.fixed_content, "field 'fixedContent'", ViewGroup.class);
    target.locationWarningsLayout = Utils.castView(Utils.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'"), R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    target.reverseGeocodingContainer = Utils.findRequiredView(source, R.id.reverse_geocoding_container, "field 'reverseGeocodingContainer'");
    target.nBanner = Utils.castView(Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
  }

  @Override
  public final void unbind() {
    NearByFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the instance is marked unbound even though the nulling
    // steps come after.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.toolbarTitle = null;
    target.headerComponents = null;
    target.backdropImage = null;
    target.backdropOverlay = null;
    // NearByFragment's image-load callback checks this field for null, which depends on this
    // reset.
    target.backdropImageBlur = null;
    target.collapsedOverlay = null;
    target.headerTitle = null;
    target.headerSubtitle = null;
    target.headerCoordinate = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.fixedContent = null;
    target.locationWarningsLayout = null;
    target.spinner = null;
    target.reverseGeocodingContainer = null;
    target.nBanner = null;
  }
}
