/*
 * Filters over the history store's query results (HistoryEntry). FETCH, the one fetchAll uses,
 * keeps the entries that are not marked deleted (a guess: the first commit's filter is lost).
 */
package ndrive;

public final class QueryFilters {
    public static final Predicate2<Object> FETCH = entry -> !((HistoryEntry) entry).deleted;

    private QueryFilters() {
    }
}
