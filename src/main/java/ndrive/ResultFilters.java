/*
 * Filter of the help centre's success stream (KindRouter kind 7): drops empty results (null or
 * false), so only a success reaches the success state.
 */
package ndrive;

public final class ResultFilters {
    private ResultFilters() {
    }

    public static final Predicate2<Object> NON_EMPTY = result -> result != null && !Boolean.FALSE.equals(result);
}
