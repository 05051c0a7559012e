/*
 * Mappers for Observable.map (L).
 */
package ndrive;

public final class Mappers {
    /** A map rotation in degrees to whether the map is turned away from north-up. */
    public static final Mapper<Float, Boolean> TO_STATE = rotation -> rotation % 360f != 0f;

    /** Any value to its string form (the store's search text). */
    public static final Mapper<Object, String> TO_STRING = String::valueOf;

    /** A history query's item as the HistoryEntry it is (the history trim, RemoveExtraItemsConsumer). */
    public static final Mapper<Object, HistoryEntry> HISTORY_ENTRY = item -> (HistoryEntry) item;

    /** The contact form's created ticket, handed on as it is before MultiFunction.SELECTOR reads it (TaskCallable). */
    // guess: what the first commit turned the ticket into is not in the code.
    public static final Mapper<Object, Object> TO_ITEMS = Functions.IDENTITY;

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

    /** A toolbar's detach event to whether the view is now off its window (the about-version screen). */
    public static final Mapper<Object, Boolean> TOOLBAR_EVENT = view -> !((android.view.View) view).isAttachedToWindow();

    /** A details state to the place it shows (the details screen reports it as opened). */
    public static final Mapper<DetailsState, GeoPoint2> INSTANCE = state -> state.place;

    /** An event of a view stream to the view it is about (the route planner's roadbook toolbar). */
    public static final Mapper<Object, android.view.View> VIEW_MAPPER = view -> (android.view.View) view;

    private Mappers() {
    }

    /**
     * The trial service's offer check (KindRouter kind 3): an offer counts only while the licensing
     * library reports it licensed and its licence has not expired.
     */
    public static final Mapper<com.sysator.libmi9.liblicensing.objects.ProductOffer, Boolean> IS_VALID = offer ->
            offer.isLicensed() && (offer.getLicenseState() == null || !offer.getLicenseState().expired);

    /**
     * The device registration's read of a stored preference: only its current value (a preference
     * stream never ends, so the payload waits for this one value).
     */
    public static final Observable.Transformer<String, String> VALUE = stream -> ((Observable<String>) stream).take(1);

    /**
     * What ObservableFactory maps its stream's items with before handing the stream on as one
     * result: the item itself (guess: the mapping is not in the code).
     */
    public static final Mapper<Object, Object> RESULT_MAPPER = item -> item;
}
