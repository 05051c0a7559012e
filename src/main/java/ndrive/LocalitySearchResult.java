/*
 * An area or settlement found by the map engine's search: an address result (a SETTLEMENT, guess: area
 * and settlement records both come as this one class) that also carries the area id, area names and
 * search score the engine gave it, as SearchRepository resolves it.
 */
package ndrive;

import java.util.List;

public class LocalitySearchResult extends AbstractAddressResult {
    public final String iconName;
    public final List<String> tags;
    public final Float score;

    public LocalitySearchResult(String id, String name, String originalName, String iconName, List<String> tags, String address, String subtitle, Float distance, GeoPoint3 location, Float score) {
        super(id, name, name, AbstractAddressResult.AddressType.SETTLEMENT, null, tags == null ? java.util.Collections.emptyList() : tags, null, address, null,
                distance == null ? null : (long) (float) distance, 0, GeoPoint2.MatchLevel.ADDRESS, location, null);
        this.poiType = 5; // PoiTypes "city";
        this.originalName = originalName;
        this.iconName = iconName;
        this.tags = tags;
        this.address = address;
        this.subtitle = subtitle;
        ((GeoPoint2) this).distance = distance;
        this.score = score;
    }
}
