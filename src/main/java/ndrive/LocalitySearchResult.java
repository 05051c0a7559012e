/*
 * An area or settlement found by the map engine's search: an address result that also carries the area
 * id, area names and search score the engine gave it, as SearchRepository resolves it.
 */
package ndrive;

import java.util.List;

public class LocalitySearchResult extends GeoPoint2 {
    public final String iconName;
    public final List<String> tags;
    public final Float score;

    public LocalitySearchResult(String id, String name, String originalName, String iconName, List<String> tags, String address, String subtitle, Float distance, GeoPoint3 location, Float score) {
        super(id, ScheduleProvider.COR3, PlaceType.ADDRESS, location, name);
        this.poiType = 5; // PoiTypes "city";
        this.originalName = originalName;
        this.iconName = iconName;
        this.tags = tags;
        this.address = address;
        this.subtitle = subtitle;
        this.distance = distance;
        this.score = score;
    }
}
