/*
 * Measures how long the user has been engaged and logs it as an _e event carrying the elapsed time
 * and the current screen. Both stored times come from elapsedRealtime, so now must be read from
 * that clock too. Each accepted call restarts the measured span and the hourly timer.
 */
package ndrive;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

public final class EngagementTracker {
    public final SessionTracker owner;
    public final DelayedTask timer;
    public long startTime;
    public long lastTime;

    public EngagementTracker(SessionTracker owner) {
        this.owner = owner;
        timer = new DelayedTask(this, owner.app, 1);
        Objects.requireNonNull(owner.app.clock);
        lastTime = startTime = SystemClock.elapsedRealtime();
    }

    public final boolean recordEngagement(boolean force, boolean skipEvent, long now) {
        owner.checkOnWorkerThread();
        owner.checkInitialized();
        FlagLoader.load();
        // The last-engagement preference is set on every call except when the flag is on and the
        // app is disabled, and it uses wall-clock time, unlike the elapsed spans.
        if (owner.app.config.isFeatureEnabled(null, MeasurementFlags.RECORD_ENGAGEMENT_TIME)) {
            if (owner.app.isEnabled()) {
                LongPref lastEngagement = owner.app.getPrefs().lastEngagementTime;
                Objects.requireNonNull(owner.app.clock);
                lastEngagement.set(System.currentTimeMillis());
            }
        } else {
            LongPref lastEngagement = owner.app.getPrefs().lastEngagementTime;
            Objects.requireNonNull(owner.app.clock);
            lastEngagement.set(System.currentTimeMillis());
        }
        long elapsed = now - startTime;
        // Example: a now only 900 ms after startTime is rejected unless force is set.
        if (!force && elapsed < 1000L) {
            owner.app.getLog().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        // When skipEvent is set, the span since startTime is kept, lastTime is left unchanged and
        // no event is logged below.
        if (!skipEvent) {
            elapsed = now - lastTime;
            lastTime = now;
        }
        owner.app.getLog().verbose.log("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean automaticScreens = owner.app.config.isAutomaticScreenTrackingEnabled();
        MeasurementUtils.copyScreenParams(owner.app.getScreenTracker().getScreen(!automaticScreens), bundle, true);
        if (!skipEvent) {
            owner.app.getEventLogger().logEvent("auto", "_e", bundle);
        }
        startTime = now;
        timer.cancel();
        // The timer is rescheduled for 3,600,000 ms, one hour, after every recorded span.
        timer.schedule(3600000L);
        return true;
    }
}
