/*
 * Common set-up of the app's lists: item animations are turned off, so rows that are replaced or
 * changed are drawn at once in their new state.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }

    /**
     * Text for a POI amenity type (PoiAmenity.type, an int: 1 and 2 for the search server's
     * amenity type codes 0 and 1). Nothing names these codes, so the number itself is given.
     */
    public static String nameOf(int type) {
        return String.valueOf(type);
    }

    /**
     * Text for a traffic light's time-to-green code (TrafficLightInfo2.timeToGreen, an enum kept
     * as an int). Nothing names these codes, so the number itself is given.
     */
    public static String formatTime(int code) {
        return String.valueOf(code);
    }
}
