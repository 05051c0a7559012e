/*
 * Font data for the map: publishes the cached font label once started, streams the font names,
 * name pairs and families from the repository, checks JSON font-family groups against it, and
 * hands out the settings state and a map view of a given size.
 */
package ndrive;

import org.json.JSONArray;

import java.util.Map;

public interface UpdateService {

    /** Whether the font families named in the JSON groups, mapped through map, are valid. */
    boolean applyFontFamilies(JSONArray jsonArray, Map<String, String> map);

    /** The boot sequence (InitTask) applies the environment's font families under this name. */
    default boolean loadFonts(JSONArray jsonArray, Map<String, String> map) {
        return applyFontFamilies(jsonArray, map);
    }

    /** Publishes the cached font label; only the first call does anything. */
    void start();

    /** The boot sequence opens the client right after the native init: the same one-time start. */
    default void open() {
        start();
    }

    SettingsState getSettings();

    NavigationMapView getTile(int width, int height);

    /** getTile under the name MapPresenter creates its map by. */
    default NavigationMapView createMap(int width, int height) {
        return getTile(width, height);
    }

    Flowable<String> observeNames();

    /** The boot sequence (InitTask) reads the core's version label under this name (tagged as core_version). */
    default Flowable<String> load() {
        return observeNames();
    }

    /** The core's version label (load) under the name the about screen shows as the SDK version (guess). */
    default Flowable<String> getSdkVersion() {
        return load();
    }

    /**
     * The one no-argument action MapPresenter's clear (the first commit's releaseEngine, which
     * nothing calls) asks of the cor3 client: start, the client's only such member (guess: matched
     * by signature, as createMap is getTile; the code has no engine command that releases a map).
     */
    default void release() {
        start();
    }

    Flowable<OpeningHoursEntry<String, String>> observePairs();

    /**
     * The core's two files versions, which the device registration sends as cor3 GetFilesVersions
     * all_files (guess: the pair the core's loaded entry holds, observePairs).
     */
    default Flowable<VersionPair> getFilesVersion() {
        return observePairs().map(pair -> new VersionPair(pair.first, pair.second));
    }

    /**
     * The changes the device registration stores in its owner store (sent as hardware
     * gpu_extension). guess: observeFamilies, the one other string the core's entry gives.
     */
    default Flowable<String> observeChanges() {
        return observeFamilies();
    }

    Flowable<String> observeFamilies();
}
