/*
 * The help centre's connectivity change (CONNECTED_WITH_STRUCTURE_STATE): the new connected flag paired with the
 * structure task's latest state, for the retry check.
 */
package ndrive;

public final class StatePairing {
    public static final Combiner CONNECTED_WITH_STRUCTURE_STATE = PairFunctions.CONNECTED_WITH_ARTICLES_STATE;

    private StatePairing() {
    }
}
