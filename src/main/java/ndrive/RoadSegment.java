/*
 * A street found by the search: an address result of the map engine (a ROAD, as the link
 * resolver's reverse look-up picks it) that also carries the icon name, tags and road number the
 * engine gave it, and the search score. Its id scopes the search for the crossings along that street.
 */
package ndrive;

import java.util.List;

public class RoadSegment extends AbstractAddressResult {
    public final String iconName;
    public final List<String> tags;
    public final String roadNumber;
    public final Float score;

    public RoadSegment(String id, String name, String originalName, String iconName, List<String> tags, String address, String subtitle, String roadNumber, Float distance, GeoPoint3 location, Float score) {
        super(id, name, name, AbstractAddressResult.AddressType.ROAD, null, tags == null ? java.util.Collections.emptyList() : tags, null, address, null,
                distance == null ? null : (long) (float) distance, 0, GeoPoint2.MatchLevel.ADDRESS, location, null);
        this.poiType = 2; // PoiTypes "street"
        this.originalName = originalName;
        this.originalId = id; // guess: its id in the engine, which the favourites and recents find it by (as YelpPlace's)
        this.iconName = iconName;
        this.tags = tags;
        this.address = address;
        this.subtitle = subtitle;
        this.roadNumber = roadNumber;
        ((GeoPoint2) this).distance = distance;
        this.score = score;
    }
}
