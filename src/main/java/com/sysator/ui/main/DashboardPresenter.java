/*
 * Runs the dashboard widget fragment: on first creation it builds a child-fragment transaction
 * with a speedometer and a radars fragment, and in onViewCreated it subscribes to two combined
 * streams. Both streams merge a settings preference with the parent's visibility stream (the first
 * also uses navigation status), drop repeats, and are bound to the view lifecycle. The parent
 * fragment must implement ParentCallbacks; it supplies visibility and receives requests to hide
 * the RTML view.
 */
package com.sysator.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.navigation.presenters.RadarsFragment;
import com.sysator.ui.navigation.presenters.SpeedometerFragment;

import ndrive.BooleanPreference;
import ndrive.Observable;
import ndrive.Observables;
import ndrive.MapFunction;
import ndrive.MultiFunction3;
import ndrive.ObservableComposer;
import ndrive.PreferenceValue;
import ndrive.PresenterConsumer;
import ndrive.RxFunctions;
import ndrive.SwitchConsumer;

public class DashboardPresenter extends BaseFragment {
    public static final int INITIAL_OFFSET = 0;

    @State
    public float dashboardComponentsPercentage = 0f;

    @BindView(R.id.dashboard)
    public View root;

    @BindView(R.id.dashboard_components)
    public View dashboardComponents;

    @BindView(R.id.dashboard_rtml)
    public View dashboardRtml;

    @BindView(R.id.speedometer_place_holder)
    public ViewGroup speedometerPlaceholder;

    @BindView(R.id.radars_place_holder)
    public ViewGroup radarsPlaceholder;

    /**
     * Taken from the parent fragment in onCreate and used both by the streams and by the RTML
     * click.
     */
    public DashboardPresenter.ParentCallbacks parentCallbacks;

    @Override
    public final int getLayoutResId() {
        return R.layout.dashboard_widget;
    }

    public interface ParentCallbacks {
        Observable<Boolean> getVisibleObservable();

        void setRtmlVisible(boolean visible);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent that does not implement ParentCallbacks makes this cast throw
        // ClassCastException.
        parentCallbacks = (DashboardPresenter.ParentCallbacks) getParentFragment();

        // Runs only on first creation; after recreation savedInstanceState is non-null and the
        // child fragments are not created again.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getChildFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.speedometer_place_holder, new SpeedometerFragment(), "speedometer");
            transaction.replace(R.id.radars_place_holder, new RadarsFragment(), "radars");
            transaction.commit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recomputes whenever settings, parent visibility or mapped navigation status changes, and
        // passes only changed results.
        Observable alwaysVisibleObservable = Observable.combineLatest3(getSettingsStore().observe(),
                        parentCallbacks.getVisibleObservable(),
                        Observables.from(navigationService.getStatus()).map(MapFunction.INSTANCE),
                        RxFunctions.EIGHT).distinctUntilChanged();
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(alwaysVisibleObservable))
                .startWith((Boolean) ((PreferenceValue) getSettingsStore()).read()).distinctUntilChanged()
                .subscribe(new PresenterConsumer(this, 4));

        Observable dashboardRtmlObservable = Observable.combineLatest2(getSettingsStore().observe(),
                parentCallbacks.getVisibleObservable(), MultiFunction3.PRESENTER_INVOKE).distinctUntilChanged();
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(dashboardRtmlObservable))
                .startWith(Boolean.FALSE).distinctUntilChanged().subscribe(new SwitchConsumer(this, 2));
    }

    public final BooleanPreference getSettingsStore() {
        // Both streams read and observe this same preference: the stored dashboard mode
        // ("map_viewer.dashboard_mode").
        return settingsProvider.getMapViewer().getDashboardMode();
    }

    @OnClick(R.id.dashboard_rtml)
    public void onRtmlClicked() {
        // The RTML tap only asks the parent to hide it; this fragment changes no view itself.
        parentCallbacks.setRtmlVisible(false);
    }
}
