/*
 * Accepts the routing errors after which the subscription screen shows its empty state (any other failure).
 * Which error type goes to which path is not in the code: a guess.
 */
package ndrive;

public final class EmptyErrorFilter implements Predicate2<RoutingState.Error> {
    public static final EmptyErrorFilter INSTANCE = new EmptyErrorFilter();

    @Override
    public boolean test(RoutingState.Error error) {
        return error.error == RoutingState.Error.ErrorType2.GENERIC;
    }
}
