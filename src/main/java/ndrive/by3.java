/*
 * The camera kind the radar widget shows: a status without a kind shows none.
 */
package ndrive;

public final class by3 {
    // guess: the step only turns a missing kind into NONE.
    public static final Mapper<SpeedCameraInfo.Kind, SpeedCameraInfo.Kind> h_2 = kind -> kind == null ? SpeedCameraInfo.Kind.NONE : kind;

    /** Whether any route is planned: the roadbook's enabled flag (RoadbookDelegate). */
    public static final Mapper<Object, Object> k = routes -> !((java.util.List<?>) routes).isEmpty();

    private by3() {
    }
}
