/*
 * A location log: records the GPS fixes it is given to a log file and replays fixes from another
 * log as a location source, with the paths of both logs and the state of recording and replay.
 */
package ndrive;

import android.location.Location;

public interface MapService extends MapCatalog {

    boolean supportsRecording();

    boolean supportsReplay();

    String getLogDirectory();

    /** Fixes read back from the replay log. */
    Observable<GpsFix> observeFixes();

    Observable<Void> observeEvents();

    boolean isAvailable();

    /** Starts replay when the mode leaves NONE. */
    void setMode(NavigationState.MapMode mode);

    int getUpdateInterval();

    boolean isRecording();

    boolean isReplaying();

    String getSaveLogPath();

    String getReadLogPath();

    /** Appends the location to the recording log, when recording. */
    void writeLocation(Location location);

    GpsFix getLastFix();

    // The names the developer settings screen uses for the log paths and states above.
    default String getReplayLogPath() {
        return getReadLogPath();
    }

    default String getSaveLogsMarkerPath() {
        return getSaveLogPath();
    }

    default boolean isReplayingLog() {
        return isReplaying();
    }

    default String getLogsDir() {
        return getLogDirectory();
    }

    default boolean isSavingLogs() {
        return isRecording();
    }

    // The log is also a location source (GpsLocationService uses it in place of the device's
    // while a replay log exists): its fixes, events and last fix are the source's, it needs no
    // permission or provider, and its replay level stands in for the satellite count.
    default boolean isActive() {
        return isReplaying();
    }

    @Override
    default boolean hasLocationPermission() {
        return isAvailable();
    }

    @Override
    default boolean isGpsEnabled() {
        return isAvailable();
    }

    @Override
    default boolean isNetworkEnabled() {
        return isAvailable();
    }

    @Override
    default GpsFix getLastLocation() {
        return getLastFix();
    }

    @Override
    default int getNavigationLevel() {
        return getUpdateInterval();
    }

    @Override
    default Observable<GpsFix> observeLocation() {
        return observeFixes();
    }

    @Override
    default Observable<Void> getCurrentLocation() {
        return observeEvents();
    }
}
