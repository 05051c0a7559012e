/*
 * Predicates over Boolean streams: filterFalse filters the false values out, letting only true
 * through (for example "wait until ready").
 */
package ndrive;

public final class BooleanFilters {
    public static final Predicate2<Boolean> filterFalse = value -> value;

    private BooleanFilters() {
    }
}
