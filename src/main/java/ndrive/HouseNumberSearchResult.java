/*
 * A house number found by the map engine's search: an address result that keeps the street name and
 * the house number apart, as finding the original result around a position needs both.
 */
package ndrive;

public class HouseNumberSearchResult extends GeoPoint2 {
    public final Float score;

    public HouseNumberSearchResult(String id, String name, String subtitle, String address, String streetName, Float distance, GeoPoint3 location, Float score, String houseNumber) {
        super(id, ScheduleProvider.COR3, PlaceType.ADDRESS, location, name);
        this.poiType = 4; // PoiTypes "house_number"
        this.subtitle = subtitle;
        this.address = address;
        this.streetName = streetName;
        this.distance = distance;
        this.score = score;
        this.houseNumber = houseNumber;
    }
}
