/*
 * RADAR_SHOWN: whether the radar widget shows for a speed-camera status: only while a camera (or zone) is
 * announced.
 */
package ndrive;

public final class RadarAndRoadbookMappers {
    public static final Mapper<SpeedCameraInfo, Boolean> RADAR_SHOWN = info -> info.kind != null && info.kind != SpeedCameraInfo.Kind.NONE;

    /** The roadbook's joined inputs (enabled, route, options) to its route, options and entries (RoadbookDelegate's switchMap): MappingFunction2 kind 12. */
    public static final Mapper<Object, Observable<Object>> ROADBOOK_CONTENT = joined -> (Observable<Object>) MappingFunction2.BEARING_MODE.apply2(joined);

    private RadarAndRoadbookMappers() {
    }
}
