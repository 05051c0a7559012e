/*
 * Wires a RoutePlannerFragment's view fields and click handlers to views found under a source
 * root, and later undoes that wiring. The constructor looks up each view by resource id, casts it
 * where the fragment field has a narrower type, and assigns it to the fragment. For the seven
 * clickable views it also installs a ClickAction subclass that calls one fragment handler. Those
 * seven views are kept in this object's own fields so unbind() can strip their listeners after the
 * fragment's fields are nulled. The constructor runs once per source view, and unbind() must
 * follow exactly once.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.LoadingStateView;

import butterknife.internal.Utils;

public class RoutePlannerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    public RoutePlannerFragment target;

    /**
     * Held apart from the fragment's switchOriginDestination field so its listener can still be
     * removed after unbind() nulls that field; every view* field below follows the same pattern.
     */
    public View viewSwitchOriginDestination;

    public View viewFromText;

    public View viewToText;

    public View viewAvoidsBtn;

    public View viewAvoidsPopupContainer;

    public View viewDeleteWaypointBtn;

    public View viewFab;

    /**
     * Lookups run one after another with no rollback, so if any lookup throws, the fragment fields
     * assigned and listeners installed before it stay in place.
     */
    public RoutePlannerFragment_ViewBinding(final RoutePlannerFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, because the uncast View is needed both for the listener
        // and for the matching view* field.
        View view;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.originDestinationContainer = Utils.findRequiredView(source, R.id.origin_destination_container, "field 'originDestinationContainer'");
        // The description names both the field and the handler because this single lookup serves
        // both bindings.
        view = Utils.findRequiredView(source, R.id.switch_origin_destination, "field 'switchOriginDestination' and method 'onSwitchOriginDestination'");
        target.switchOriginDestination = view;
        viewSwitchOriginDestination = view;
        // The listener captures the fragment, so the view keeps the fragment reachable until
        // unbind() clears the listener.
        view.setOnClickListener(new SwitchOriginDestinationListener(target));
        view = Utils.findRequiredView(source, R.id.from_text, "field 'fromText' and method 'onFromClicked'");
        // Only the fragment's field gets the TextView cast; viewFromText keeps the plain View
        // reference.
        target.fromText = Utils.castView(view, R.id.from_text, "field 'fromText'", TextView.class);
        viewFromText = view;
        view.setOnClickListener(new FromClickListener(target));
        view = Utils.findRequiredView(source, R.id.to_text, "field 'toText' and method 'onToClicked'");
        target.toText = Utils.castView(view, R.id.to_text, "field 'toText'", TextView.class);
        viewToText = view;
        view.setOnClickListener(new ToClickListener(target));
        target.transportationOptionsView = Utils.castView(Utils.findRequiredView(source, R.id.transportation_options_view, "field 'transportationOptionsView'"), R.id.transportation_options_view, "field 'transportationOptionsView'", ViewGroup.class);
        // Uses findViewById rather than findRequiredView, so this lookup carries no required-view
        // check; the result still goes through castView.
        target.transportationTabLayout = Utils.castView(source.findViewById(R.id.tabs), R.id.tabs, "field 'transportationTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.avoids_btn, "field 'avoidsBtn' and method 'onAvoidButtonClicked'");
        target.avoidsBtn = view;
        viewAvoidsBtn = view;
        view.setOnClickListener(new AvoidButtonClickListener(target));
        // transportationCarBtn and transportationWalkBtn, like routeOverviewPaddingView below,
        // come straight from findViewById, so each is null when the source layout has no view with
        // that id.
        target.transportationCarBtn = source.findViewById(R.id.transportation_car_btn);
        target.transportationWalkBtn = source.findViewById(R.id.transportation_walk_btn);
        target.calculatingView = Utils.castView(Utils.findRequiredView(source, R.id.calculating_view, "field 'calculatingView'"), R.id.calculating_view, "field 'calculatingView'", LoadingStateView.class);
        target.errorView = Utils.castView(Utils.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'", EmptyStateView.class);
        view = Utils.findRequiredView(source, R.id.avoids_popup_container, "field 'avoidsPopupContainer' and method 'onDismissAvoidPopup'");
        target.avoidsPopupContainer = view;
        viewAvoidsPopupContainer = view;
        view.setOnClickListener(new DismissAvoidPopupListener(target));
        target.avoidsPopup = Utils.findRequiredView(source, R.id.avoids_popup, "field 'avoidsPopup'");
        target.switchTolls = Utils.castView(Utils.findRequiredView(source, R.id.switch_avoid_tolls, "field 'switchTolls'"), R.id.switch_avoid_tolls, "field 'switchTolls'", SwitchCompat.class);
        target.switchHighways = Utils.castView(Utils.findRequiredView(source, R.id.switch_avoid_highways, "field 'switchHighways'"), R.id.switch_avoid_highways, "field 'switchHighways'", SwitchCompat.class);
        target.switchFerry = Utils.castView(Utils.findRequiredView(source, R.id.switch_avoid_ferry, "field 'switchFerry'"), R.id.switch_avoid_ferry, "field 'switchFerry'", SwitchCompat.class);
        target.waypointCircles = Utils.findRequiredView(source, R.id.waypoint_circles_layout, "field 'waypointCircles'");
        target.waypointTextLayout = Utils.findRequiredView(source, R.id.waypoint_text_layout, "field 'waypointTextLayout'");
        target.waypointText = Utils.castView(Utils.findRequiredView(source, R.id.waypoint_text, "field 'waypointText'"), R.id.waypoint_text, "field 'waypointText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_waypoint_btn, "field 'waypointDeleteBtn' and method 'onDeleteWaypointClicked'");
        target.waypointDeleteBtn = view;
        viewDeleteWaypointBtn = view;
        view.setOnClickListener(new DeleteWaypointClickListener(target));
        target.routeOverviewPaddingView = source.findViewById(R.id.route_overview_padding);
        target.locationWarningsLayout = Utils.castView(Utils.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'"), R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
        target.alternativesViewPager = Utils.castView(Utils.findRequiredView(source, R.id.alternatives_view_pager, "field 'alternativesViewPager'"), R.id.alternatives_view_pager, "field 'alternativesViewPager'", ViewPager.class);
        target.mapBox = Utils.findRequiredView(source, R.id.map_box, "field 'mapBox'");
        target.hidingTopContent = Utils.findRequiredView(source, R.id.hiding_top_content, "field 'hidingTopContent'");
        target.dragDetectorAlternatives = Utils.castView(Utils.findRequiredView(source, R.id.route_drag_detector, "field 'dragDetectorAlternatives'"), R.id.route_drag_detector, "field 'dragDetectorAlternatives'", DragDetectorFrame.class);
        target.dragDetectorList = Utils.castView(Utils.findRequiredView(source, R.id.drag_detector_roadbook_list, "field 'dragDetectorList'"), R.id.drag_detector_roadbook_list, "field 'dragDetectorList'", DragDetectorFrame.class);
        target.roadbookToolbar = Utils.findRequiredView(source, R.id.roadbook_toolbar, "field 'roadbookToolbar'");
        target.roadbookContent = Utils.castView(Utils.findRequiredView(source, R.id.roadbook_content, "field 'roadbookContent'"), R.id.roadbook_content, "field 'roadbookContent'", ViewGroup.class);
        target.roadbookList = Utils.castView(Utils.findRequiredView(source, R.id.roadbook_list, "field 'roadbookList'"), R.id.roadbook_list, "field 'roadbookList'", RecyclerView.class);
        target.animationView = Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'");
        target.animationViewBtn = Utils.findRequiredView(source, R.id.animation_navigate_btn, "field 'animationViewBtn'");
        target.animationViewItineary = Utils.findRequiredView(source, R.id.animation_itinerary_view, "field 'animationViewItineary'");
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabPressed'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        viewFab = view;
        view.setOnClickListener(new FabClickListener(target));
    }

    /**
     * Clears every fragment field the constructor set, then detaches the seven click listeners
     * through the view* fields, which are the only references to those views left once the
     * fragment fields are null.
     */
    @Override
    public final void unbind() {
        RoutePlannerFragment target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step so that, even if a later step throws, the binding is
        // already marked as released.
        this.target = null;

        // Optional views found with findViewById are nulled too; assigning null is harmless when
        // no view was found.
        target.toolbar = null;
        target.originDestinationContainer = null;
        target.switchOriginDestination = null;
        target.fromText = null;
        target.toText = null;
        target.transportationOptionsView = null;
        target.transportationTabLayout = null;
        target.avoidsBtn = null;
        target.transportationCarBtn = null;
        target.transportationWalkBtn = null;
        target.calculatingView = null;
        target.errorView = null;
        target.avoidsPopupContainer = null;
        target.avoidsPopup = null;
        target.switchTolls = null;
        target.switchHighways = null;
        target.switchFerry = null;
        target.waypointCircles = null;
        target.waypointTextLayout = null;
        target.waypointText = null;
        target.waypointDeleteBtn = null;
        target.routeOverviewPaddingView = null;
        target.locationWarningsLayout = null;
        target.alternativesViewPager = null;
        target.mapBox = null;
        target.hidingTopContent = null;
        target.dragDetectorAlternatives = null;
        target.dragDetectorList = null;
        target.roadbookToolbar = null;
        target.roadbookContent = null;
        target.roadbookList = null;
        target.animationView = null;
        target.animationViewBtn = null;
        target.animationViewItineary = null;
        target.fab = null;

        // Removing each listener drops that listener's reference to the fragment from the view,
        // and nulling the field drops this binding's reference to the view.
        viewSwitchOriginDestination.setOnClickListener(null);
        viewSwitchOriginDestination = null;

        viewFromText.setOnClickListener(null);
        viewFromText = null;

        viewToText.setOnClickListener(null);
        viewToText = null;

        viewAvoidsBtn.setOnClickListener(null);
        viewAvoidsBtn = null;

        viewAvoidsPopupContainer.setOnClickListener(null);
        viewAvoidsPopupContainer = null;

        viewDeleteWaypointBtn.setOnClickListener(null);
        viewDeleteWaypointBtn = null;

        viewFab.setOnClickListener(null);
        viewFab = null;
    }
}
