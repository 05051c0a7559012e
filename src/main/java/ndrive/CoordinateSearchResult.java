/*
 * A coordinate found by the map engine's search: the same fields as an area result, named by the
 * coordinate text itself, with the coordinate type.
 */
package ndrive;

import java.util.List;

public class CoordinateSearchResult extends LocalitySearchResult {

    public CoordinateSearchResult(String id, String originalName, String name, Float distance, GeoPoint3 location, Float score, String iconName, List<String> tags, String address, String subtitle) {
        super(id, name, originalName, iconName, tags, address, subtitle, distance, location, score);
        this.poiType = 9; // PoiTypes "coordinate"
    }
}
