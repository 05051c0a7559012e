/*
 * Two-state machine that keeps GPS updates running while pending location messages exist.
 * handleLocation is the single entry point. A ServerMessage is stored in pendingStore and turns
 * updates on. Each GPS fix comes back through handleLocation with no message and is stored as
 * pendingStore.lastLocation. Updates stop once nothing is pending, and listener callbacks run on a
 * dedicated HandlerThread.
 */
package ndrive;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.List;

public final class LocationTracker {

    public static final String TAG = LocationTracker.class.getSimpleName();

    public final LocationMessageTracker pendingStore;

    /**
     * Starts disabled; elsewhere the literals 1 and 2 mean disabled and enabled.
     */
    public int state = STATE_DISABLED;
    private static final int STATE_DISABLED = 1;
    private static final int STATE_ENABLED = 2;

    public final LocationManager locationManager;

    public HandlerThread handlerThread;

    public LocationListener locationListener;

    public LocationTracker(Context ctx) {
        locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        pendingStore = new LocationMessageTracker();
    }

    /**
     * Both the thread and the listener are created only when null, so repeated calls do nothing.
     */
    public void startUpdates() {
        if (handlerThread == null) {
            // The uptime is appended to the name, so each new thread gets a distinct name.
            handlerThread = new HandlerThread(
                    /* name */
                    EnumLabels.newBuilder("WDW-Evaluation").append(SystemClock.uptimeMillis()).toString()
            );
            handlerThread.start();
        }
        if (locationListener == null) {
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(List<Location> locations) {
                    // A batch of fixes is reduced to the newest one, the last in the list.
                    final Location loc = locations.get(locations.size() - 1);
                    handleLocation(null, loc);
                }
                @Override public void onLocationChanged(Location location) {
                    handleLocation(null, location);
                }
                @Override public final void onProviderEnabled(String s) { }
                @Override public final void onProviderDisabled(String s) { }
                @Override public final void onStatusChanged(String s, int i, Bundle bundle) { }
            };
            // A missing permission is only logged; the listener stays assigned, so later calls do
            // not request updates again until stopUpdates clears it.
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        /* minTime */ 1000,
                        /* minDistance */ -1.0f,
                        locationListener, handlerThread.getLooper());
            } catch (final SecurityException e) {
                Logger3.DEFAULT.warn(TAG, "Failed to request location updates: " + e);
            }
        }
    }

    /**
     * The listener is removed before the thread quits, and both fields are nulled so startUpdates
     * can create fresh ones.
     */
    public void stopUpdates() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    /**
     * A non-null message is always stored. When disabled, storing a message or finding messages
     * already pending starts updates. When enabled, a fix arriving while messages are pending is
     * stored, and an empty store stops updates. Fixes that arrive while disabled are ignored.
     */
    public synchronized void handleLocation(ServerMessage message, Location lastLocation) {
        switch (state) {
            case STATE_DISABLED: {
                if (message != null) {
                    pendingStore.updateMessages(message);
                    startUpdates();
                    state = STATE_ENABLED;
                } else {
                    boolean hasPending;
                    // Checks for pending messages while holding the lock of the messages list.
                    synchronized (pendingStore.messages) {
                        hasPending = !pendingStore.messages.isEmpty();
                    }
                    if (hasPending) {
                        startUpdates();
                        state = 2;
                    }
                }
                break;
            }

            case STATE_ENABLED: {
                if (message != null) {
                    pendingStore.updateMessages(message);
                    state = STATE_ENABLED;

                } else {
                    boolean hasPending;
                    synchronized (pendingStore.messages) {
                        hasPending = !pendingStore.messages.isEmpty();
                    }
                    if (!hasPending) {
                        stopUpdates();
                        state = 1;

                    } else if (lastLocation != null) {
                        if (Logger3.DEFAULT.level <= 4) {
                            lastLocation.toString();
                        }
                        // The fix is saved before updateMessages is called, so the update sees the
                        // newest location.
                        pendingStore.lastLocation = lastLocation;
                        pendingStore.updateMessages(message);
                        state = 2;
                    }
                }
                break;
            }
        }
    }

}
