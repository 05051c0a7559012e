/*
 * A POI amenity found by the map engine's search (an amenity the POI search can filter on), with
 * the options it can take.
 */
package ndrive;

import java.util.List;

public class CategoryGroupResult extends GeoPoint2 {
    public final List<PoiAmenity.Option> options;

    public CategoryGroupResult(String id, String name, String originalName, List<PoiAmenity.Option> options) {
        super(id, ScheduleProvider.COR3, PlaceType.PLACE, null, name);
        this.originalName = originalName;
        this.options = options;
    }
}
