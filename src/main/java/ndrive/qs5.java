/*
 * Step of the re-route panel's presenter (ToggleStatePresenter): m tells whether a routing state
 * is a calculation in progress, during which the re-route panel shows.
 */
package ndrive;

public final class qs5 {
    public static final Mapper<RoutingState, Boolean> m = state -> state instanceof RoutingState.Calculating;

    private qs5() {
    }
}
