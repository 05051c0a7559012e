/*
 * Holds the views, collaborators and callback for location warnings shown inside a fragment. Its
 * lifecycle work goes to a LocationWarningsDelegate registered on that fragment. The bound views
 * and the repository, scheduler and registry fields are not assigned in this class and start null.
 * LocationWarningsListener receives retry, cancel and open-settings requests.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import butterknife.BindView;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.BooleanListenerRegistry;
import ndrive.LocationRepository;
import ndrive.NotificationScheduler;
import com.sysator.oimapas.R;

public class LocationWarningsPresenter {

    public final BaseFragment fragment;

    public LocationRepository locationManager;

    @BindView(R.id.location_services_empty_state)
    public EmptyStateView locationServicesEmptyStateView;

    @BindView(R.id.waiting_for_location_empty_state)
    public EmptyStateView waitingForLocationEmptyStateView;

    @BindView(R.id.location_services_layout)
    public View locationServicesLayout;

    @BindView(R.id.waiting_for_location_layout)
    public View waitingForLocationLayout;

    public NotificationScheduler locationState;

    public BooleanListenerRegistry locationMonitor;

    public final LocationWarningsListener listener;


    public LocationWarningsPresenter(final BaseFragment fragment, final int parent, int childViewId, final LocationWarningsListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // fragment and listener are assigned first, so they are already set on the presenter
        // handed to the delegate. parent and childViewId go only to the delegate and are not
        // stored here.
        fragment.addLifecycleCallback(new LocationWarningsDelegate(this, parent, childViewId));

    }

    public interface LocationWarningsListener {
        void onRetry();
        void onCancel();
        void onOpenLocationSettings();

        /** Battery warnings (CallbackDispatcher2 kind: optimization on). guess: a listener that shows none ignores it. */
        default void showPrimaryWarning() {
        }

        /** Battery warnings (CallbackDispatcher2 kind: optimized, not charging). guess: ignored unless overridden. */
        default void showSecondaryWarning() {
        }
    }


}
