/*
 * Combiner of the trial service's observeEnabled: the licence change signal, the loading flag
 * (the subscription state has been seen) and the subscription manager's state. guess: both flags
 * must be true before the licence's offer is checked (KindRouter kind 3); the signal only
 * re-triggers the check.
 */
package ndrive;

public final class TripleCombiners {
    private TripleCombiners() {
    }

    public static final TripleCombiner COMBINER = (licenceChange, loading, subscriptionState) ->
            Boolean.TRUE.equals(loading) && Boolean.TRUE.equals(subscriptionState);
}
