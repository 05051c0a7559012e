/*
 * Lifecycle callback of AutomotiveLocationWarningsPresenter (the automotive counterpart of
 * LocationWarningsDelegate): when the host fragment's view is created it binds the presenter's
 * location-warning views, which sit in the host's own layout, and puts the two texts of the
 * waiting-for-location state; the binding is released with the view. shouldHideBack is kept as the
 * presenter handed it; no code that reads it is left.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter;
import com.sysator.ui.common.fragments.BaseFragment;

public final class LocationWarningsCallback extends FragmentCallbacksAdapter {
    public final AutomotiveLocationWarningsPresenter presenter;
    public final int titleResId;
    public final int subtitleResId;
    public final boolean shouldHideBack;
    public Unbinder unbinder;

    public LocationWarningsCallback(AutomotiveLocationWarningsPresenter presenter, int titleResId, int subtitleResId, boolean shouldHideBack) {
        this.presenter = presenter;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.shouldHideBack = shouldHideBack;
    }

    @Override
    public final void onViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(presenter, view);
        presenter.waitingForLocationEmptyState.setFirstLine(titleResId);
        presenter.waitingForLocationEmptyState.setSecondLine(subtitleResId);
        // As the phone's LocationWarningsDelegate: "No GPS signal" shows only while no location is known.
        ((Observable) ((Observable.Transformer) fragment.bindToLifecycle()).call(((DaggerAppComponent) com.sysator.app.Application.component).locationReplayServiceProvider.get().observeHasLocation()))
                .subscribe((Consumer<Boolean>) has -> presenter.waitingForLocationEmptyState.setVisibility(has ? View.GONE : View.VISIBLE));
    }

    @Override
    public final void onDestroyView(BaseFragment fragment) {
        unbinder.unbind();
    }
}
