/*
 * Passes a present value only (the radar widget's visibility pipeline).
 */
package ndrive;

public final class ew {
    // guess: the filter's test is not in the code; the plainest one drops missing values.
    public static final Predicate2<Object> l = value -> value != null;

    private ew() {
    }
}
