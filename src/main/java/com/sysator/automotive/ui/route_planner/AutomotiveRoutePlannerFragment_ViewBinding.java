/*
 * Connects an AutomotiveRoutePlannerFragment to the views in its layout. The constructor looks up
 * each view in source by id, casts it to the field's type and stores it on the fragment. It also
 * attaches click listeners that forward to fragment methods. unbind undoes this by clearing the
 * fragment's view fields and detaching the listeners. The constructor needs the layout to already
 * contain every id, and unbind may run only once per instance.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveLoadingStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.NCircularProgress;
import com.sysator.ui.common.views.TouchThroughDetectorFrame;

import butterknife.internal.Utils;

public class AutomotiveRoutePlannerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, and that null is how a second unbind call
   * is detected.
   */
  public AutomotiveRoutePlannerFragment target;

  /**
   * Each clickable view is kept in a field of this class so unbind can still reach it to remove
   * its listener after the fragment's own fields are cleared.
   */
  public View fabView;

  public View fabRoadbookView;

  /**
   * The avoids and options buttons have no fragment field at all, so these references are the only
   * way unbind can reach them.
   */
  public View actionBarAvoidsView;

  public View actionBarOptionsView;

  public AutomotiveRoutePlannerFragment_ViewBinding(final AutomotiveRoutePlannerFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string names the fragment member that depends on this id, so each lookup says
    // what it binds.
    view = Utils.findRequiredView(source, R.id.touch_detector, "field 'throughDetectorFrame'");
    target.throughDetectorFrame = Utils.castView(view, R.id.touch_detector, "field 'throughDetectorFrame'", TouchThroughDetectorFrame.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    view = Utils.findRequiredView(source, R.id.origin_destination_container, "field 'originDestinationContainer'");
    // Stored without a cast, so any view type carrying this id is accepted; mapBox below is
    // handled the same way.
    target.originDestinationContainer = view;
    view = Utils.findRequiredView(source, R.id.actionbar_from_text, "field 'actionBarFromText'");
    target.actionBarFromText = Utils.castView(view, R.id.actionbar_from_text, "field 'actionBarFromText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_to_text, "field 'actionBarToText'");
    target.actionBarToText = Utils.castView(view, R.id.actionbar_to_text, "field 'actionBarToText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calculating_view, "field 'calculatingView'");
    target.calculatingView = Utils.castView(view, R.id.calculating_view, "field 'calculatingView'", AutomotiveLoadingStateView.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", AutomotiveEmptyStateView.class);
    view = Utils.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'");
    target.locationWarningsLayout = Utils.castView(view, R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.alternatives_view_pager, "field 'alternativesViewPager'");
    target.alternativesViewPager = Utils.castView(view, R.id.alternatives_view_pager, "field 'alternativesViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.map_box, "field 'mapBox'");
    target.mapBox = view;
    // This id both fills the fab field and receives the navigate click listener, which is why the
    // description names a field and a method.
    view = Utils.findRequiredView(source, R.id.fab_navigate_to, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.fab_navigate_to, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The listener holds the fragment and calls its onFabClick on each click.
    view.setOnClickListener(new FabClickListener(target));
    view = Utils.findRequiredView(source, R.id.timeout_view, "field 'timeoutView'");
    target.timeoutView = Utils.castView(view, R.id.timeout_view, "field 'timeoutView'", NCircularProgress.class);
    view = Utils.findRequiredView(source, R.id.fab_roadbook, "field 'fabRoadbook' and method 'onFabRoadbookClick'");
    target.fabRoadbook = Utils.castView(view, R.id.fab_roadbook, "field 'fabRoadbook'", FloatingActionButton.class);
    fabRoadbookView = view;
    view.setOnClickListener(new FabRoadbookClickListener(target));
    view = Utils.findRequiredView(source, R.id.actionbar_buttons, "field 'actionBarButtonsContainer'");
    target.actionBarButtonsContainer = Utils.castView(view, R.id.actionbar_buttons, "field 'actionBarButtonsContainer'", ViewGroup.class);
    // Bound only for its click; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.actionbar_avoids, "method 'onActionBarAvoidsClick'");
    actionBarAvoidsView = view;
    view.setOnClickListener(new ActionBarAvoidsClickListener(target));
    view = Utils.findRequiredView(source, R.id.actionbar_options, "method 'onActionBarSettingsClick'");
    actionBarOptionsView = view;
    view.setOnClickListener(new ActionBarSettingsClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copied into a local before the field is cleared so the rest of the method can still reach
    // the fragment.
    AutomotiveRoutePlannerFragment target = this.target;
    // A repeated call finds target already null and throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds any bound view after unbind.
    target.throughDetectorFrame = null;
    target.toolbar = null;
    target.originDestinationContainer = null;
    target.actionBarFromText = null;
    target.actionBarToText = null;
    target.calculatingView = null;
    target.errorView = null;
    target.locationWarningsLayout = null;
    target.tabLayout = null;
    target.alternativesViewPager = null;
    target.mapBox = null;
    target.fab = null;
    target.timeoutView = null;
    target.fabRoadbook = null;
    target.actionBarButtonsContainer = null;

    // Detaching each listener removes the view's path back to the fragment that the listener
    // holds.
    fabView.setOnClickListener(null);
    fabView = null;
    fabRoadbookView.setOnClickListener(null);
    fabRoadbookView = null;
    actionBarAvoidsView.setOnClickListener(null);
    actionBarAvoidsView = null;
    actionBarOptionsView.setOnClickListener(null);
    actionBarOptionsView = null;
  }
}
