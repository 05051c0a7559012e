/*
 * Maps a place found around a point, picked by kind. Kind 0 (the automotive nearby screen's reverse
 * geocoding, DelegatingHandler kind 0): the place gets its distance from the point it was looked up
 * for.
 */
// guess: what the mapper does with the point is not in the code; distance is the one field of a
// found place that depends on it.
package ndrive;

public final class LocationResultMapper implements Mapper<GeoPoint2, GeoPoint2> {
    public final GeoPoint3 point;
    public final int kind;

    public LocationResultMapper(GeoPoint3 point, int kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public final GeoPoint2 apply(GeoPoint2 place) {
        switch (kind) {
            case 0:
                if (place.getLocation() != null) {
                    place.distance = MiscUtils.distanceMeters(point, place.getLocation());
                }
                return place;
            default:
                throw new IllegalStateException("LocationResultMapper kind " + kind);
        }
    }
}
