/*
 * Filters on page load states: IS_READY keeps only loads that have finished (LoadState.Loaded).
 */
package ndrive;

public final class PageFilters {
    public static final Predicate2<Object> IS_READY = state -> state instanceof LoadState.Loaded;

    private PageFilters() {
    }
}
