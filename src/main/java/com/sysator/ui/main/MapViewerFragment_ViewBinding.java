/*
 * Connects a MapViewerFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by id in source, casts it to the type of the matching
 * fragment field and stores it there. Six of those views also get a click listener that forwards
 * to a fragment method, and the same six views are kept in the viewN fields. unbind() reverses all
 * of this exactly once: it nulls every fragment field, detaches the six listeners and drops the
 * kept views, so the layout stops referring to the fragment.
 */
package com.sysator.ui.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.CompassButton;
import com.sysator.ui.common.views.FloatingSquaredButton;

import butterknife.internal.Utils;

public final class MapViewerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and uses that null to detect
   * a second call.
   */
  public MapViewerFragment target;

  /**
   * The viewN fields hold exactly the six views that get click listeners, so unbind can remove
   * those listeners after the fragment fields are gone: view3 toolbar, view2 compass, view7 rtml,
   * view6 waiting-for-GPS, view1 traffic, view5 dashboard.
   */
  public View view3;

  public View view2;

  public View view7;

  public View view6;

  public View view1;

  public View view5;

  public MapViewerFragment_ViewBinding(final MapViewerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view3 = view;
    // The listener holds the fragment itself, not this binding, so clicks keep reaching the
    // fragment until unbind removes the listener from the view.
    view.setOnClickListener(new MapViewerFragment_ViewBinding$ToolbarClickListener(target));
    view = Utils.findRequiredView(source, R.id.compass_mode_btn, "field 'compassBtn' and method 'onCompassClicked'");
    target.compassBtn = Utils.castView(view, R.id.compass_mode_btn, "field 'compassBtn'", CompassButton.class);
    view2 = view;
    view.setOnClickListener(new MapViewerFragment_ViewBinding$CompassClickListener(target));
    // Views bound only to a field, such as this one and the notification, container, glow, banner
    // and placeholder views below, get no listener and so need no viewN field.
    target.soundBtn = Utils.castView(Utils.findRequiredView(source, R.id.sound_control_container, "field 'soundBtn'"), R.id.sound_control_container, "field 'soundBtn'", FragmentContainerView.class);
    view = Utils.findRequiredView(source, R.id.rtml, "field 'rtmlBtn' and method 'onRtmlClicked'");
    target.rtmlBtn = Utils.castView(view, R.id.rtml, "field 'rtmlBtn'", FloatingSquaredButton.class);
    view7 = view;
    view.setOnClickListener(new MapViewerFragment_ViewBinding$RtmlClickListener(target));
    view = Utils.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
    // Stored without a cast, so the fragment field accepts a plain View.
    target.waitingForGpsView = view;
    view6 = view;
    view.setOnClickListener(new MapViewerFragment_ViewBinding$WaitingForGpsClickListener(target));
    target.updatesNotification = Utils.findRequiredView(source, R.id.updates_notification, "field 'updatesNotification'");
    target.trafficLayerBtnContainer = Utils.findRequiredView(source, R.id.traffic_layer_btn_container, "field 'trafficLayerBtnContainer'");
    view = Utils.findRequiredView(source, R.id.traffic_layer_btn, "field 'trafficLayerBtn' and method 'onTrafficClicked'");
    target.trafficLayerBtn = Utils.castView(view, R.id.traffic_layer_btn, "field 'trafficLayerBtn'", FloatingSquaredButton.class);
    view1 = view;
    view.setOnClickListener(new MapViewerFragment_ViewBinding$TrafficClickListener(target));
    target.trafficGlow = Utils.findRequiredView(source, R.id.traffic_glow, "field 'trafficGlow'");
    view = Utils.findRequiredView(source, R.id.dashboard_btn, "field 'dashboardBtn' and method 'onDashboardClicked'");
    target.dashboardBtn = Utils.castView(view, R.id.dashboard_btn, "field 'dashboardBtn'", FloatingSquaredButton.class);
    view5 = view;
    view.setOnClickListener(new MapViewerFragment_ViewBinding$DashboardClickListener(target));
    target.nBanner = Utils.castView(Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
    target.warningPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.warning_place_holder, "field 'warningPlaceHolder'"), R.id.warning_place_holder, "field 'warningPlaceHolder'", FragmentContainerView.class);
    target.wdwContainer = Utils.castView(Utils.findRequiredView(source, R.id.wdw_container, "field 'wdwContainer'"), R.id.wdw_container, "field 'wdwContainer'", FragmentContainerView.class);
  }

  @Override
  public final void unbind() {
    MapViewerFragment target = this.target;
    // A second call finds target already null and throws, so a binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound even if a later step fails.
    this.target = null;

    target.toolbar = null;
    target.compassBtn = null;
    target.soundBtn = null;
    target.rtmlBtn = null;
    target.waitingForGpsView = null;
    target.updatesNotification = null;
    target.trafficLayerBtnContainer = null;
    target.trafficLayerBtn = null;
    target.trafficGlow = null;
    target.dashboardBtn = null;
    target.nBanner = null;
    target.warningPlaceHolder = null;
    target.wdwContainer = null;

    // Removing each listener drops the view's hold on the fragment, and nulling the field then
    // releases the view from this binding.
    view3.setOnClickListener(null);
    view3 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
