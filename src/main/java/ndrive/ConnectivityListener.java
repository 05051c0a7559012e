/*
 * The app's tagging service: screens, presenters and services report what happens (errors,
 * lifecycle, actions taken on a place) and it passes each report on to every registered tagger
 * (console, event log, session, ads POI stats, API). NavigationTrackerDelegate implements it.
 */
package ndrive;

public interface ConnectivityListener {
    /** Reports a caught error; fatal tells whether the app could not go on after it. */
    void report(Throwable error, boolean fatal);

    /** report, under the names screens and the start-up task report errors by. */
    default void reportError(Throwable error, boolean fatal) {
        report(error, fatal);
    }

    default void handleError(Throwable error, boolean fatal) {
        report(error, fatal);
    }

    /** Records the version of the map engine (name "core_version") as a property of the reports. */
    void setCoreVersion(String name, String value);

    void onResume();

    void onPause();

    /** The user called the place's phone number. */
    void updateItem(GeoPoint2 item);

    /** The user opened the place's website. */
    void replaceItem(GeoPoint2 item);

    /** A location fix in the given map mode; with suppressArrival set it never counts as an arrival. */
    void onStateChanged(NavigationState.MapMode state, GpsFix fix, boolean suppressArrival);

    /** Ends a pause opened by onStopped; its length is reported. */
    void onStarted();

    /** Opens a pause, closed by onStarted. */
    void onStopped();

    /** Reports that the given screen was shown. */
    void setScreen(ScreenId screen);

    /** The name fragments use for setScreen. */
    default void trackScreen(ScreenId screen) {
        setScreen(screen);
    }
}
