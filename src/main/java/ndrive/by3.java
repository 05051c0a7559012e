/*
 * The camera kind the radar widget shows: a status without a kind shows none.
 */
package ndrive;

public final class by3 {
    // guess: the step only turns a missing kind into NONE.
    public static final Mapper<SpeedCameraInfo.Kind, SpeedCameraInfo.Kind> h_2 = kind -> kind == null ? SpeedCameraInfo.Kind.NONE : kind;

    /** The roadbook's route, handed on as it is (RoadbookDelegate). */
    public static final Mapper<Object, Object> k = route -> route;

    private by3() {
    }
}
