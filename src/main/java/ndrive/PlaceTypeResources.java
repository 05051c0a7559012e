/*
 * The tab icon and section title of each kind of quick search result (QuickSearchTextFragment):
 * addresses get the street icon, places and online places their tab icons. The resources hold no
 * per-kind title string, so getTitleRes gives 0 and the screen shows an empty section title, the
 * case its caller handles.
 */
package ndrive;

import com.sysator.oimapas.R;

public final class PlaceTypeResources {
    private PlaceTypeResources() {
    }

    public static int getIconRes(GeoPoint2.PlaceType type) {
        switch (type) {
            case ADDRESS:
                return R.drawable.ic_cross_street;
            case PLACE:
                return R.drawable.ic_places_tabs;
            case ONLINE_PLACE:
                return R.drawable.ic_places_online_tabs;
            default:
                throw new IllegalArgumentException("place type " + type);
        }
    }

    public static int getTitleRes(GeoPoint2.PlaceType type) {
        return 0;
    }
}
