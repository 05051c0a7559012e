/*
 * A point on the map given longitude first, then latitude, in degrees. Float values are kept as
 * they are; double values (from JSON, Android Location or a geocoder Address) are narrowed to
 * float. Two points are equal when both coordinates are equal.
 */
package ndrive;

import java.io.Serializable;

public final class GeoPoint3 implements Serializable {
    public final float longitude;
    public final float latitude;

    public GeoPoint3(float longitude, float latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public GeoPoint3(double longitude, double latitude) {
        this((float) longitude, (float) latitude);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoPoint3)) return false;
        GeoPoint3 point = (GeoPoint3) other;
        return Float.compare(longitude, point.longitude) == 0 && Float.compare(latitude, point.latitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(longitude) + Float.hashCode(latitude);
    }

    @Override
    public String toString() {
        return longitude + "," + latitude;
    }
}
