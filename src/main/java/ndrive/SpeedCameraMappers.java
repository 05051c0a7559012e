/*
 * The speed-camera status's camera kind (the radar widget's first pipeline).
 */
package ndrive;

public final class SpeedCameraMappers {
    public static final Mapper<SpeedCameraInfo, SpeedCameraInfo.Kind> KIND = info -> info.kind;

    private SpeedCameraMappers() {
    }
}
