/*
 * Holds a list of geographic points with an id, a category and a bounding box computed once in the
 * constructor. distanceToPolyline first runs the ray-casting containsPoint test. If that fails, it
 * takes the smallest distance in metres to any segment between consecutive points. All final
 * distances come from Location.distanceBetween.
 */
package ndrive;

import android.location.Location;

import java.util.List;

public final class Polyline {
    public String label;
    public final List<GeoPoint> points;
    public final String id;
    public final String category;
    public final double minLatitude;
    public final double minLongitude;
    public final double maxLatitude;
    public final double maxLongitude;

    public Polyline(List<GeoPoint> list, String id, String category) {
        this.points = list;
        this.id = id;
        this.category = category;
        // The bounds start at opposite infinities so the first point sets them. An empty list
        // leaves the minimums at +∞ and the maximums at −∞.
        double maxLat = Double.NEGATIVE_INFINITY;
        double minLat = Double.POSITIVE_INFINITY;
        double minLon = Double.POSITIVE_INFINITY;
        double maxLon = Double.NEGATIVE_INFINITY;
        for (GeoPoint point : list) {
            minLat = Math.min(minLat, point.getLatitude());
            minLon = Math.min(minLon, point.getLongitude());
            maxLat = Math.max(maxLat, point.getLatitude());
            maxLon = Math.max(maxLon, point.getLongitude());
        }
        this.minLatitude = minLat;
        this.minLongitude = minLon;
        this.maxLatitude = maxLat;
        this.maxLongitude = maxLon;
    }

    /** Distance in metres to the nearest segment; zero when the point lies inside. */
    public final double distanceToPolyline(GeoPoint point) {
        if (containsPoint(point)) {
            return 0.0;
        }
        double minDistance = Double.POSITIVE_INFINITY;
        int i = 0;
        // With fewer than two points there is no segment and containsPoint is false, so the result
        // is positive infinity.
        while (i < this.points.size() - 1) {
            GeoPoint segmentStart = this.points.get(i);
            i++;
            GeoPoint segmentEnd = this.points.get(i);
            double toStart = distanceBetween(segmentStart, point);
            double toEnd = distanceBetween(segmentEnd, point);
            double segmentLength = distanceBetween(segmentEnd, segmentStart);
            double longer = distanceBetween(segmentEnd, point);
            double shorter = distanceBetween(segmentStart, point);
            // The nearest point is an end point when the angle at the other end is obtuse.
            boolean outsideSegment;
            // Example with a 4 m segment, the start 3 m away and the end 6 m away: 36 > 9 + 16, so
            // the start is nearest at 3 m. When neither test fires, the perpendicular foot lies on
            // the segment.
            if (longer > segmentLength && longer > shorter) {
                outsideSegment = longer * longer > shorter * shorter + segmentLength * segmentLength;
            } else if (shorter > segmentLength && shorter > longer) {
                outsideSegment = shorter * shorter > longer * longer + segmentLength * segmentLength;
            } else {
                outsideSegment = false;
            }
            double distance;
            if (outsideSegment) {
                distance = Math.min(toStart, toEnd);
            } else {
                // The foot of the perpendicular is found in plain degree space, treating latitude
                // and longitude as flat axes. factor is the cross product of the segment direction
                // with the offset to the point, divided by the squared segment length. Shifting
                // the point by factor times (lonDelta, −latDelta) lands it on the segment's line.
                // Example: a segment from (0,0) to (0,1) and the point (1,0.5) give factor −1 and
                // the foot (0,0.5).
                double latDelta = segmentEnd.getLatitude() - segmentStart.getLatitude();
                double lonDelta = segmentEnd.getLongitude() - segmentStart.getLongitude();
                double factor = ((point.getLongitude() - segmentStart.getLongitude()) * latDelta - (point.getLatitude() - segmentStart.getLatitude()) * lonDelta) / (lonDelta * lonDelta + latDelta * latDelta);
                float[] results = new float[1];
                Location.distanceBetween(point.getLatitude(), point.getLongitude(), lonDelta * factor + point.getLatitude(), point.getLongitude() - latDelta * factor, results);
                distance = results[0];
            }
            if (distance < minDistance) {
                minDistance = distance;
            }
        }
        return minDistance;
    }

    public final double distanceBetween(GeoPoint from, GeoPoint to) {
        float[] results = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        return results[0];
    }

    /** Ray-casting test over consecutive points. */
    public final boolean containsPoint(GeoPoint point) {
        boolean inside = false;
        for (int i = 1; i < this.points.size(); i++) {
            double lat = this.points.get(i).getLatitude();
            double lon = this.points.get(i).getLongitude();
            double prevLat = this.points.get(i - 1).getLatitude();
            double prevLon = this.points.get(i - 1).getLongitude();
            // Casts a ray from the point towards larger latitude. An edge is a crossing when the
            // point's longitude lies in its half-open span and the edge is above the point, and
            // each crossing flips inside. The half-open span stops a shared vertex from being
            // counted twice and skips edges of constant longitude, which avoids dividing by zero.
            // Only consecutive pairs form edges; no edge joins the last point back to the first.
            if (((lon <= point.getLongitude() && point.getLongitude() < prevLon) || (prevLon <= point.getLongitude() && point.getLongitude() < lon)) && point.getLatitude() < (((point.getLongitude() - lon) * (prevLat - lat)) / (prevLon - lon)) + lat) {
                inside = !inside;
            }
        }
        return inside;
    }
}
