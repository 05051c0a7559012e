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

    /** Publishes the cached font label; only the first call does anything. */
    void start();

    SettingsState getSettings();

    NavigationMapView getTile(int width, int height);

    /** getTile under the name MapPresenter creates its map by. */
    default NavigationMapView createMap(int width, int height) {
        return getTile(width, height);
    }

    AsyncValue<String> observeNames();

    AsyncValue<OpeningHoursEntry<String, String>> observePairs();

    AsyncValue<String> observeFamilies();
}
