/*
 * Orders GeoPoint2 values by the integer rank the map holds under each point's key, which is a
 * RoadSegment's id field or otherwise getId.
 */
package ndrive;

import java.util.Comparator;
import java.util.Map;

public final class RankComparator implements Comparator {
    public final Map ranks;

    public RankComparator(Map index) {
        this.ranks = index;
    }

    @Override
    public final int compare(Object first, Object second) {
        Map index = this.ranks;
        GeoPoint2 ap = (GeoPoint2) first;
        GeoPoint2 bp = (GeoPoint2) second;

        // Ranked entries come before unranked ones.
        Integer ai = (Integer) index.get((ap instanceof RoadSegment ? ((RoadSegment) ap).id : ap.getId()));
        Integer bi = (Integer) index.get((bp instanceof RoadSegment ? ((RoadSegment) bp).id : bp.getId()));
        // Two ranked points compare by rank, so rank 2 sorts before rank 5; two unranked points
        // compare equal.
        return (ai != null && bi != null) ? SharedHelpers.compareInts(ai.intValue(), bi.intValue()) : (ai != null) ? -1 : (bi != null) ? 1 : 0;
    }
}
