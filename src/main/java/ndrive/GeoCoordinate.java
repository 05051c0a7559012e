/*
 * The point a ServerMessage is about (MessageLocation.point): its position in degrees and the
 * heading, in degrees, of the driver it reports.
 */
package ndrive;

public final class GeoCoordinate {
    public double latitude;
    public double longitude;
    public double heading;

    @Override
    public String toString() {
        return "Point{" + "latitude=" + latitude + ", longitude=" + longitude + ", heading=" + heading + '}';
    }
}
