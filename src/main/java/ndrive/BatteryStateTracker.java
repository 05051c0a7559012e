/*
 * Tracks whether the battery is not low: true unless the battery reports a known status with a
 * charge at or below 15%. Follows ACTION_BATTERY_OKAY / ACTION_BATTERY_LOW while listeners are
 * registered.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryStateTracker extends ConstraintTracker2<Boolean> {
    /**
     * Kept as a field so stopTracking unregisters the same instance that startTracking registered;
     * any other broadcast leaves the state unchanged.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
                setState(true);
            } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                setState(false);
            }
        }
    };

    public BatteryStateTracker(Context context, Marker12 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final Boolean readState() {
        // A null receiver only reads the sticky battery broadcast and registers nothing; when none
        // has been sent yet the result is null, which readState passes on.
        Intent intent = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return null;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Example: level 15 of scale 100 gives 0.15, which is not above 0.15, so the battery
        // counts as low; if both extras are missing, -1/-1 gives 1.0 and counts as not low.
        float percentage = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || percentage > 0.15f;
    }

    @Override
    public final void startTracking() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        this.appContext.registerReceiver(this.receiver, filter);
    }

    @Override
    public final void stopTracking() {
        // Must follow startTracking, because Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        this.appContext.unregisterReceiver(this.receiver);
    }
}
