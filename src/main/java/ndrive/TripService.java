/*
 * The traffic service behind the SubscriptionManager contract (the component's trip service): an
 * enabled flag, false until set, that the map screen tints its traffic button by and the trial
 * service turns on (a checked offer) or dismisses (traffic button pressed while on). While started
 * (the boot sequence, then each activity resume until its pause) the engine's traffic module is
 * told to enable traffic when the flag is on and to disable it when the flag goes off or the
 * service stops. The engine's traffic module (cor3 client getSettings) has its commands under
 * swapped names: isVisible sends "Enable", isEnabled sends "Disable".
 */
package ndrive;

import io.reactivex.rxjava3.processors.BehaviorProcessor;

public final class TripService implements SubscriptionManager {
    public final UpdateService cor3Client;
    public final BehaviorProcessor<Boolean> enabled = BehaviorProcessor.createDefault(Boolean.FALSE);
    public boolean started;

    public TripService(UpdateService cor3Client) {
        this.cor3Client = cor3Client;
    }

    @Override
    public boolean isEnabled() {
        return Boolean.TRUE.equals(enabled.getValue());
    }

    @Override
    public Observable2<Boolean> observeState() {
        return Observable2.fromRx(enabled);
    }

    @Override
    public synchronized void setEnabled(boolean newState) {
        boolean changed = newState != isEnabled();
        enabled.onNext(newState);
        if (started && changed) {
            applyToEngine(newState);
        }
    }

    @Override
    public synchronized void start() {
        if (!started) {
            started = true;
            if (isEnabled()) {
                applyToEngine(true);
            }
        }
    }

    @Override
    public synchronized void stop() {
        if (started) {
            started = false;
            if (isEnabled()) {
                applyToEngine(false);
            }
        }
    }

    /** Sends the current flag to the engine again while started. */
    @Override
    public synchronized void refresh() {
        if (started) {
            applyToEngine(isEnabled());
        }
    }

    /** Turns traffic off. */
    @Override
    public void dismiss() {
        setEnabled(false);
    }

    public void applyToEngine(boolean on) {
        SettingsState traffic = cor3Client.getSettings();
        if (on) {
            traffic.isVisible();
        } else {
            traffic.isEnabled();
        }
    }
}
