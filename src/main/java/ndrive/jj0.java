/*
 * The speed-camera status's camera kind (the radar widget's first pipeline).
 */
package ndrive;

public final class jj0 {
    public static final Mapper<SpeedCameraInfo, SpeedCameraInfo.Kind> h = info -> info.kind;

    private jj0() {
    }
}
