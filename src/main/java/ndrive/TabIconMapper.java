/*
 * The tab icon of each kind of quick search result on the automotive screen
 * (AutomotiveQuickSearchTextFragment): the automotive (ai_) counterparts of PlaceTypeResources'
 * icons.
 */
package ndrive;

import com.sysator.oimapas.R;

public final class TabIconMapper {
    private TabIconMapper() {
    }

    public static int getIcon(GeoPoint2.PlaceType type) {
        switch (type) {
            case ADDRESS:
                return R.drawable.ai_street;
            case PLACE:
                return R.drawable.ai_places_tabs;
            case ONLINE_PLACE:
                return R.drawable.ai_online_places_tabs;
            default:
                throw new IllegalArgumentException("place type " + type);
        }
    }
}
