/*
 * The distance to the announced speed camera (the radar widget's distance pipeline).
 */
package ndrive;

public final class RadarMappers {
    public static final Mapper<SpeedCameraInfo, Float> CAMERA_DISTANCE = info -> info.distance;

    private RadarMappers() {
    }
}
