/*
 * A location log: records the GPS fixes it is given to a log file and replays fixes from another
 * log as a location source, with the paths of both logs and the state of recording and replay.
 */
package ndrive;

import android.location.Location;

public interface MapService {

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
}
