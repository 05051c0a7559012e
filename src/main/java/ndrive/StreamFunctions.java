/*
 * Shared stream functions. ITEM_MAPPER wraps each item as a Loading state holding it: a fold with
 * FunctionDispatcher2.THIRTEEN_MAPPER appends every Loading item to the list it builds, until a
 * Content state ends the list (TaskCallable kind 1, the quick search POI list).
 */
package ndrive;

public final class StreamFunctions {
    private StreamFunctions() {
    }

    public static final Mapper<Object, UiState<Object>> ITEM_MAPPER = item -> new UiState.Loading<>(item);
    /** The offer pipeline's filter (ActionDispatcher kind 6). guess: keeps every non-null item. */
    public static final Predicate2<Object> FILTER = item -> item != null;
    /** The offer pipeline's mapping step (ActionDispatcher kind 6). guess: hands each item on. */
    public static final Mapper<Object, Object> MAPPER = item -> item;
    /** LicenseManager.observeReady's wait: lets only a present (registered) device through. */
    public static final io.reactivex.rxjava3.functions.Predicate<Boolean> DEVICE_PRESENT = present -> present;
    /**
     * ProductLicenseManager's trial preference: the licence is an unexpired trial and the store is
     * available (both flags true).
     */
    public static final Combiner PAIR_COMBINER = (trial, storeAvailable) -> Boolean.TRUE.equals(trial) && Boolean.TRUE.equals(storeAvailable);
    /** LicenseManager.setDebugMode(true)'s filter on locale key changes. guess: lets every set key through. */
    public static final Predicate2<String> DEBUG_FLAG = key -> key != null && !key.isEmpty();
}
