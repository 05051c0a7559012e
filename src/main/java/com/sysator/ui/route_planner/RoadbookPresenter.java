/*
 * Holds a roadbook screen's toolbar, list, animated itinerary view and floating button, together
 * with its formatter, navigator and map collaborators. It registers a RoadbookDelegate on the
 * fragment to drive these through the fragment's lifecycle. showBanner and the banner visibility
 * source are kept for that work. subscription and pendingResult start null, and the other
 * collaborator fields are not assigned in this class.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.ConnectivityListener;
import ndrive.DelegatingAdapter;
import ndrive.MapViewController;
import ndrive.NumberFormatter;
import ndrive.ItemDecorator;
import ndrive.StickyHeaderDecoration;
import com.sysator.oimapas.R;

public class RoadbookPresenter {


    public MapViewController routeProvider;
    /** The route service the roadbook delegate reads its route, options and entries from. The component writes it and routeProvider, which has no reader. */
    public MapViewController routeManager;

    public ItemDecorator roadbookNavigator;

    public ConnectivityListener routeRepository;

    public NumberFormatter formatter;

    @BindView(R.id.roadbook_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.roadbook_list)
    public RecyclerView recyclerView;

    @BindView(R.id.animation_itinerary_view)
    public ItineraryView animationItineraryView;

    @BindView(R.id.fab)
    public View fab;
    public final BaseFragment fragment;
    public final boolean showBanner;
    public final NBanner.VisibilitySource bannerListener;
    public final RoadbookListener listener;
    /**
     * bannerListener and showBanner (true in navigation mode) under the names the roadbook delegate
     * reads them by: the ad row's visibility source, and the maneuver rows' disableActions.
     */
    public final NBanner.VisibilitySource adManager;
    public final boolean iconProvider;
    /**
     * This field starts null, so any code reading it must handle the state before a value is set.
     */
    public DelegatingAdapter subscription = null;
    public StickyHeaderDecoration<Object> pendingResult = null;

    public RoadbookPresenter(final BaseFragment fragment,
                             final boolean showBanner,
                             final NBanner.VisibilitySource bannerListener,
                             final RoadbookListener listener) {
        this.fragment = fragment;
        this.showBanner = showBanner;
        this.bannerListener = bannerListener;
        this.listener = listener;
        this.adManager = bannerListener;
        this.iconProvider = showBanner;
        // All final fields are assigned before the delegate is built from this. showBanner is both
        // stored and passed to the delegate directly.
        fragment.addLifecycleCallback(new RoadbookDelegate(this, showBanner));
    }

    public interface RoadbookListener {

    }


}
