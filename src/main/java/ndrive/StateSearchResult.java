/*
 * A state found by the map engine's search: the same fields as an area result but without an area
 * id, with the state type.
 */
package ndrive;

import java.util.List;

public class StateSearchResult extends LocalitySearchResult {

    public StateSearchResult(String id, String name, String originalName, List<String> tags, String address, String subtitle, Float distance, GeoPoint3 location, Float score) {
        super(id, name, originalName, null, tags, address, subtitle, distance, location, score);
        this.poiType = 10; // PoiTypes "state"
    }
}
