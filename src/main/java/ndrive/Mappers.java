/*
 * Mappers for Observable.map (L).
 */
package ndrive;

public final class Mappers {
    /** A map rotation in degrees to whether the map is turned away from north-up. */
    public static final Mapper<Float, Boolean> TO_STATE = rotation -> rotation % 360f != 0f;

    private Mappers() {
    }
}
