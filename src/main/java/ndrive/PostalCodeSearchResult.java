/*
 * A postal code found by the map engine's search: the same fields as an area result, with the
 * postal-code type.
 */
package ndrive;

import java.util.List;

public class PostalCodeSearchResult extends LocalitySearchResult {

    public PostalCodeSearchResult(String id, String name, String originalName, String iconName, List<String> tags, String address, String subtitle, Float distance, GeoPoint3 location, Float score) {
        super(id, name, originalName, iconName, tags, address, subtitle, distance, location, score);
        this.poiType = 8; // PoiTypes "postal_code"
    }
}
