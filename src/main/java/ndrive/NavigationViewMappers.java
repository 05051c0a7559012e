/*
 * The camera kind the radar widget shows: a status without a kind shows none.
 */
package ndrive;

public final class NavigationViewMappers {
    // guess: the step only turns a missing kind into NONE.
    public static final Mapper<SpeedCameraInfo.Kind, SpeedCameraInfo.Kind> CAMERA_KIND_OR_NONE = kind -> kind == null ? SpeedCameraInfo.Kind.NONE : kind;

    /** Whether any route is planned: the roadbook's enabled flag (RoadbookDelegate). */
    public static final Mapper<Object, Object> HAS_ROUTES = routes -> !((java.util.List<?>) routes).isEmpty();

    private NavigationViewMappers() {
    }
}
