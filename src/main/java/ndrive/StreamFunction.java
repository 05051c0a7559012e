/*
 * MainActivity.onStart's filter on the hasRoute values: only non-null values are recorded.
 */
package ndrive;

public final class StreamFunction {
    public static final Predicate2<Object> DEFAULT_FILTER = value -> value != null;

    private StreamFunction() {
    }
}
