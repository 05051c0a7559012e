/*
 * One position fix taken from an Android Location: where (latitude, longitude), how accurate (in
 * metres), which provider gave it, when, as elapsed-realtime milliseconds since boot, how fast and
 * which way.
 */
package ndrive;

import android.location.Location;

import java.io.Serializable;

public final class GpsFix implements Serializable {
    public final float latitude;
    public final float longitude;
    public final float accuracy;
    public final String provider;
    public final long elapsedMillis;
    /** The speed over ground in metres per second; -1 when the location has none. */
    public final float speed;
    /** The heading in degrees clockwise from north; -1 when the location has none. */
    public final float bearing;

    public GpsFix(Location location) {
        this.latitude = (float) location.getLatitude();
        this.longitude = (float) location.getLongitude();
        this.accuracy = location.hasAccuracy() ? location.getAccuracy() : -1.0f;
        this.provider = location.getProvider();
        this.elapsedMillis = location.getElapsedRealtimeNanos() / 1000000L;
        this.speed = location.hasSpeed() ? location.getSpeed() : -1.0f;
        this.bearing = location.hasBearing() ? location.getBearing() : -1.0f;
    }

    public GeoPoint3 getPosition() {
        return new GeoPoint3(longitude, latitude);
    }

    /** getPosition, under the name the warning presenter reads each fix by. */
    public GeoPoint3 getOrDefault() {
        return getPosition();
    }

    /** getPosition, under the name GpsLocationService reads the last fix by. */
    public GeoPoint3 toGeoPoint() {
        return getPosition();
    }
}
