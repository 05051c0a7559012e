/*
 * The navigation screen's speedometer: the current speed the navigation engine reports
 * (RouteObserverState.currentSpeed, in metres per second), shown with its unit through the
 * instructions formatter (formatWithSign with the unit text, e.g. "36 km/h"). The navigation
 * screens show its placeholder only while a speed is known; without one the text is cleared.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.Mapper;
import ndrive.Observable;
import ndrive.Observables;
import ndrive.RouteObserverState;
import ndrive.SchedulerHolder;

public class SpeedometerFragment extends BaseFragment {

    public TextView speedText;

    @Override
    public int getLayoutResId() {
        return R.layout.speedometer_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        speedText = (TextView) view;
        Observable<String> speeds = Observables.from(navigationService.updates())
                .map((Mapper<RouteObserverState, String>) state -> state.getCurrentSpeed() == null
                        ? "" : rootFragmentHolder.formatWithSign(state.getCurrentSpeed(), true))
                .distinctUntilChanged()
                .observeOn(SchedulerHolder.mainThread());
        this.<String>bindAllWithLifecycle().bind(speeds).subscribe(text -> speedText.setText(text));
    }
}
