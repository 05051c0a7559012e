/*
 * Shows a compass-calibration popup inside a fragment and hides it. A 20-second hide timer and a
 * 500 ms debounce timer post work on the main looper. Two compass-update streams are bound to the
 * view lifecycle in onViewCreated. hide() cancels the hide timer and any subscription, then
 * collapses the popup. A background tap hides it and records the dismissal in popupDismissed,
 * which survives recreation through @State. onDestroyView cancels both timers and the subscription
 * before the view goes away.
 */
package com.sysator.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.concurrent.TimeUnit;

import ndrive.Cancelable;
import ndrive.DelayedRunnable;
import ndrive.Observable;
import ndrive.Observables;
import ndrive.ConsumerDispatcher;
import ndrive.HandlerTimer;
import ndrive.ObservableComposer;
import ndrive.TaskRunnable4;
import ndrive.ViewUpdateConsumer;

public class CompassPresenter extends BaseFragment {
    public static final int INITIAL_OFFSET = 0;
    
    @BindView(R.id.compass_calibration_popup)
    public View compassCalibrationPopup;

    @State
    public boolean popupDismissed = false;

    /**
     * Cleared whenever it is cancelled, so null means there is nothing to cancel.
     */
    public Cancelable subscription = null;

    public final HandlerTimer hideTimer = new HandlerTimer(new Handler(Looper.getMainLooper()), 20L, TimeUnit.SECONDS,
            new DelayedRunnable(this, 3));

    public final HandlerTimer debounceTimer = new HandlerTimer(new Handler(Looper.getMainLooper()), 500L, TimeUnit.MILLISECONDS,
            new TaskRunnable4(this, 2));

    /** The timers under the names the click and sensor dispatchers use. */
    public final HandlerTimer autoDismissTimer = hideTimer;
    public final HandlerTimer sensorDebounceTimer = debounceTimer;

    @Override
    public final int getLayoutResId() {
        return R.layout.calibrate_compass_popup;
    }

    // Returns true when the popup was visible and has been hidden.
    public final boolean hide() {
        hideTimer.cancel();
        debounceTimer.cancel();

        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }

        // Only a VISIBLE popup counts as hidden; an already GONE or INVISIBLE popup returns false
        // unchanged.
        if (compassCalibrationPopup.getVisibility() == View.VISIBLE) {
            compassCalibrationPopup.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /** hide() under the name CallbackRouter calls it by. */
    public final boolean hideCalibrationPopup() {
        return hide();
    }

    @OnClick(R.id.compass_calibration_popup)
    public void onBackgroundClicked() {
        hide();
        // Set even when hide() returns false, so a tap on an already hidden popup still records a
        // dismissal.
        popupDismissed = true;
    }

    @Override
    public final void onDestroyView() {
        // Timers and the subscription are stopped before super destroys the view, so no callback
        // can reach the popup after it is unbound.
        debounceTimer.cancel();
        hideTimer.cancel();
        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both streams are wrapped by bindAllWithLifecycle, so their subscriptions end with the
        // fragment's lifecycle.
        Observable compass = Observables.from(compassService.getUpdates());
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(compass)).subscribe(new ConsumerDispatcher(this, 6));

        Observable sensorAccuracy = Observables.from(compassService.getUpdates());
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(sensorAccuracy)).subscribe(new ViewUpdateConsumer(view, 4));
    }
}
