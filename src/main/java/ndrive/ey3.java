/*
 * The distance to the announced speed camera (the radar widget's distance pipeline).
 */
package ndrive;

public final class ey3 {
    public static final Mapper<SpeedCameraInfo, Float> m = info -> info.distance;

    private ey3() {
    }
}
