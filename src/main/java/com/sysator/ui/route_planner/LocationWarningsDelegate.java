/*
 * Adds the location warnings block to a fragment's view. On view creation it injects the
 * presenter, inflates the locations_warnings layout into the location_warnings_layout container,
 * binds the presenter's views there, and sets their texts and button listener. It then subscribes
 * the presenter to services-enabled, has-location and the two combined, each bound to the
 * presenter fragment's lifecycle. onDestroyView releases the view binding.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.FragmentCallbacksAdapter;
import ndrive.CommonFunctions;
import ndrive.Observable;
import ndrive.CallbackDispatcher2;
import ndrive.kp;
import ndrive.WaitingForLocationConsumer;
import ndrive.LocationSettingsButtonListener;

public final class LocationWarningsDelegate extends FragmentCallbacksAdapter {

    /**
     * String resources for the two lines of the waiting-for-location state, applied on each view
     * creation.
     */
    public final int titleResId;
    public final int subtitleResId;
    public final int containerId;
    public final LocationWarningsPresenter presenter;
    public Unbinder unbinder;

    public LocationWarningsDelegate(final LocationWarningsPresenter presenter, final int titleResId, final int
            subtitleResId) {
        this.presenter = presenter;
        containerId = R.id.location_warnings_layout;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
    }

    @Override
    public final void onViewCreated(final BaseFragment fragment, final View view, final Bundle savedInstanceState) {
        // Injection comes first, before the presenter's locationManager or views are used.
        Application.instance.component.inject(presenter);
        // If the fragment's view has no such container, findViewById returns null and the next
        // line throws.
        ViewGroup container = (ViewGroup) view.findViewById(containerId);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is true, so the inflated views become children of the container, where the
        // bind below looks them up.
        inflater.inflate(R.layout.locations_warnings, container, true);
        unbinder = ButterKnife.bind(presenter, container);

        presenter.waitingForLocationEmptyStateView.setFirstLine(titleResId);
        presenter.waitingForLocationEmptyStateView.setSecondLine(subtitleResId);
        presenter.locationServicesEmptyStateView.setEmptyStateBtnListener(new LocationSettingsButtonListener(this, 6));

        Observable<Boolean> servicesEnabled = presenter.locationManager.observeServicesEnabled();
        Observable.Transformer servicesTransformer = presenter.fragment.bindToLifecycle();
        ((Observable) servicesTransformer.call(servicesEnabled)).subscribe(new kp(presenter, 5));

        Observable<Boolean> hasLocation = presenter.locationManager.observeHasLocation();
        Observable.Transformer locationTransformer = presenter.fragment.bindToLifecycle();
        ((Observable) locationTransformer.call(hasLocation)).subscribe(new WaitingForLocationConsumer(presenter, 7));

        // A third subscription over fresh calls to both observe methods, joined into a Pair.
        Observable combined = Observable.combineLatest(presenter.locationManager.observeServicesEnabled(),
                presenter.locationManager.observeHasLocation(), CommonFunctions.INSTANCE_14).distinctUntilChanged();
        ((Observable) ((Observable.Transformer) presenter.fragment.bindToLifecycle()).call(combined)).subscribe(new CallbackDispatcher2(presenter, 7));
    }

    @Override
    public final void onDestroyView(final BaseFragment fragment) {
        // Valid only after onViewCreated, since unbinder is null until then.
        unbinder.unbind();
    }
}
