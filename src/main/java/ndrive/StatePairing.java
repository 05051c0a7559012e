/*
 * The help centre's connectivity change (CONNECTED_WITH_STRUCTURE_STATE): the new connected flag paired with the
 * structure task's latest state, for the retry check.
 */
package ndrive;

import androidx.core.util.Pair;

public final class StatePairing {
    public static final Combiner CONNECTED_WITH_STRUCTURE_STATE = (connected, state) -> new Pair<>(connected, state);

    private StatePairing() {
    }
}
