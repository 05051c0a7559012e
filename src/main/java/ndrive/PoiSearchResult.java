/*
 * A POI found by the map engine's search: a place result that also carries the icon name, tags and
 * search score the engine gave it, its category id, extra info text, and its details once they
 * have been resolved (null until then).
 */
package ndrive;

import java.util.List;

public class PoiSearchResult extends GeoPoint2 {
    public final String iconName;
    public final List<String> tags;
    public final Float score;
    public final String categoryId;
    public final ResolvedAddress details;
    public final String extraInfo;

    public PoiSearchResult(String id, String name, String originalName, String iconName, List<String> tags, String address, String subtitle, Float distance, GeoPoint3 location, Float score, String categoryId, ResolvedAddress details, String extraInfo) {
        super(id, ScheduleProvider.COR3, PlaceType.PLACE, location, name);
        this.poiType = 6; // PoiTypes "poi"
        this.poiCategory = categoryId;
        this.originalName = originalName;
        this.originalId = id; // guess: its id in the engine, which the favourites and recents find it by (as YelpPlace's)
        this.iconName = iconName;
        this.tags = tags;
        this.address = address;
        this.subtitle = subtitle;
        this.distance = distance;
        this.score = score;
        this.categoryId = categoryId;
        this.details = details;
        this.extraInfo = extraInfo;
    }
}
