/*
 * Passes a present value only (the radar widget's visibility pipeline).
 */
package ndrive;

public final class RadarFilters {
    // guess: the filter's test is not in the code; the plainest one drops missing values.
    public static final Predicate2<Object> NOT_NULL = value -> value != null;

    private RadarFilters() {
    }
}
