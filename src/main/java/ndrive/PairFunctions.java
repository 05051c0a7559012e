/*
 * The help centre's connectivity change (CONNECTED_WITH_ARTICLES_STATE): the new connected flag paired with the
 * article task's latest state, for the retry check.
 */
package ndrive;

import androidx.core.util.Pair;

public final class PairFunctions {
    public static final Combiner CONNECTED_WITH_ARTICLES_STATE = (connected, state) -> new Pair<>(connected, state);

    private PairFunctions() {
    }
}
