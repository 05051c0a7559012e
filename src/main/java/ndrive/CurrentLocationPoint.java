/*
 * The user's current location standing as a route point (the "my location" origin or
 * destination). A plan whose origin is one of these depends on the location source. It is never
 * written to the place history (EphemeralTarget).
 */
package ndrive;

public class CurrentLocationPoint extends GeoPoint2 implements EphemeralTarget {

    public CurrentLocationPoint(GeoPoint3 location, String name) {
        super(null, ScheduleProvider.UNKNOWN, PlaceType.ADDRESS, location, name);
        this.poiType = 1; // PoiTypes "unknown" (a kind is never 0: the nearby header's icon reads its ordinal)
    }
}
