/*
 * Sound-alert settings screen built from toggle rows. onViewCreated creates the delegating adapter
 * and stores it in settingsDelegate. populateSettings then blocks until the first
 * traffic-availability value arrives from settingsViewModel, adds a traffic row only if it is
 * true, and always adds safety-camera and speed-limit rows. settingsViewModel is never assigned in
 * this class; onAttach hands the fragment to Application.component.inject.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class SoundAlertsSettingsFragment extends AutomotiveSettingsFragment
{
    public SettingsViewModel settingsViewModel;
    
    @Override
    public final void populateSettings() {
        final ArrayList list = new ArrayList<>();
        final Observable<Boolean> m = this.settingsViewModel.isTrafficAvailable();
        Objects.requireNonNull(m);
        final Observable<Boolean> first = m.first();
        final AtomicReference value = new AtomicReference<>();
        final AtomicReference error = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        // block until the first value or an error arrives
        final SubscriptionHandle subscription = first.subscribe(new BlockingFirstSubscriber(latch, error, value));
        // The wait happens only if the subscriber has not already counted down, so a value
        // delivered during subscribe returns at once. Otherwise the calling thread blocks until a
        // value or an error arrives.
        if (latch.getCount() != 0L) {
            try {
                latch.await();
            }
            catch (InterruptedException e) {
                subscription.unsubscribe();
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for subscription to complete.", e);
            }
        }
        // A stored RuntimeException or Error is rethrown as it is. Any other Throwable is wrapped
        // in RuntimeException, so checked causes reach callers unchecked.
        if (error.get() != null) {
            final Throwable e = (Throwable) error.get();
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
        // Unboxing requires that a value arrived. When it is true the traffic row goes first, so
        // the list holds three rows; when false it holds two.
        if ((Boolean) value.get()) {
            final String string = this.getString(R.string.settings_alerts_traffic_lbl);
            final AlertSetting setting = AppServices.alertSettings().trafficAlerts();
            Objects.requireNonNull(setting);
            // Each toggle row pairs a label with a LoadAction and a SwitchTask over the same
            // AlertSetting. Codes 3 and 4 are the same in every row.
            list.add(new AutomotiveSettingsToggleAdapterDelegate.ToggleRow(string, null, new LoadAction(setting, 3), true, new SwitchTask(setting, 4)));
        }
        final String string = this.getString(R.string.settings_alerts_safety_cameras_lbl);
        final AlertSetting setting = AppServices.alertSettings().safetyCameraAlerts();
        Objects.requireNonNull(setting);
        list.add(new AutomotiveSettingsToggleAdapterDelegate.ToggleRow(string, null, new LoadAction(setting, 3), true, new SwitchTask(setting, 4)));
        final String string1 = this.getString(R.string.settings_alerts_legal_speed_limit_lbl);
        final AlertSetting setting1 = AppServices.alertSettings().speedLimitAlerts();
        Objects.requireNonNull(setting1);
        list.add(new AutomotiveSettingsToggleAdapterDelegate.ToggleRow(string1, null, new LoadAction(setting1, 3), true, new SwitchTask(setting1, 4)));
        this.settingsDelegate.setItems(list);
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        Application.component.inject(this);
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.setupToolbar(R.string.settings_sound_alerts_header);
        final ArrayList items = new ArrayList<>();
        final ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsAdapterDelegate());
        delegates.add(new AutomotiveSettingsToggleAdapterDelegate());
        // The adapter starts with an empty item list, and populateSettings later fills it through
        // setItems.
        final DelegatingAdapter listAdapter = this.settingsDelegate = new DelegatingAdapter(items, delegates);
        this.settingsList.setAdapter(listAdapter);
        RecyclerViewUtils.configure(this.settingsList);
    }
}
