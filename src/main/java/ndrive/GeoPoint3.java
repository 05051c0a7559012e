/*
 * A point on the map given longitude first, then latitude, in degrees. Float values are kept as
 * they are; double values (from JSON, Android Location or a geocoder Address) are narrowed to
 * float. Two points are equal when both coordinates are equal. toPoint gives the engine's
 * latitude-first GeoPoint for the same place; format gives the text shown under a place's name.
 */
package ndrive;

import java.io.Serializable;
import java.util.Locale;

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

    /** The same place as an engine coordinate. */
    public GeoPoint3(GeoPoint position) {
        this(position.getLongitude(), position.getLatitude());
    }

    /** This point as the engine's coordinate (latitude first). */
    public GeoPoint toPoint() {
        return new GeoPoint(latitude, longitude);
    }

    /** toPoint under the name the places adapter passes a search centre on by. */
    public GeoPoint geoPoint() {
        return toPoint();
    }

    /** Latitude and longitude in degrees, five decimals each: "38.72225, -9.13934". */
    public String format() {
        return String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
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

    /** The point's text form ("longitude,latitude"), as a deep-linked place without an id is keyed by. */
    public String toId() {
        return toString();
    }
}
