/*
 * Whether the radar widget shows for a speed-camera status: only while a camera (or zone) is
 * announced.
 */
package ndrive;

public final class h6 {
    public static final Mapper<SpeedCameraInfo, Boolean> t = info -> info.kind != null && info.kind != SpeedCameraInfo.Kind.NONE;

    /** The roadbook's joined inputs as a one-item stream (RoadbookDelegate's switchMap). */
    public static final Mapper<Object, Observable<Object>> w = joined -> Observable.just(joined);

    private h6() {
    }
}
