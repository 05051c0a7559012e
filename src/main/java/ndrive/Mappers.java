/*
 * Mappers for Observable.map (L).
 */
package ndrive;

public final class Mappers {
    /** A map rotation in degrees to whether the map is turned away from north-up. */
    public static final Mapper<Float, Boolean> TO_STATE = rotation -> rotation % 360f != 0f;

    /** Any value to its string form (the store's search text). */
    public static final Mapper<Object, String> TO_STRING = String::valueOf;

    /** Lets through a UiState that holds content. */
    public static final Predicate2<Object> CONTENT_FILTER = state -> state instanceof UiState.Content;

    /** The help centre's "searching" flag paired with the structure task's state. */
    public static final Combiner COMBINE_ARTICLES = (searching, state) -> new androidx.core.util.Pair<>(searching, state);

    /**
     * Drops IO and interrupt failures (a lost connection while searching), which the app's global
     * RxJava error handler (RxFunctions) also drops silently.
     */
    public static final Predicate2<Throwable> ERROR_FILTER = error ->
            !(error instanceof java.io.IOException) && !(error instanceof InterruptedException);

    /**
     * Whether the help centre's last load succeeded, as its availability (HelpCenterRepository's
     * successState, read by MultiDispatcher kind 5).
     */
    public static final Mapper<Boolean, Boolean> toAvailability = success -> success;

    private Mappers() {
    }
}
