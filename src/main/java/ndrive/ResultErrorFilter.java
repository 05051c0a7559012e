/*
 * Accepts the routing errors the subscription screen shows as a result (a same-point route).
 * Which error type goes to which path is not in the code: a guess.
 */
package ndrive;

public final class ResultErrorFilter implements Predicate2<RoutingState.Error> {
    public static final ResultErrorFilter INSTANCE = new ResultErrorFilter();

    @Override
    public boolean test(RoutingState.Error error) {
        return error.error == RoutingState.Error.ErrorType2.SAME_POINT;
    }
}
