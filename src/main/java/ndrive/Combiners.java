/*
 * Combiners for Observable.combineLatest.
 */
package ndrive;

import androidx.core.util.Pair;

public final class Combiners {
    /**
     * Pairs the latest maneuver card with the latest width of the exit-number box, for the
     * signpost text that leaves room for that box.
     */
    public static final Combiner CARD_AND_BOUNDS = new Combiner() {
        @Override
        public Object combine(Object card, Object width) {
            return new Pair<>(card, width);
        }
    };

    private Combiners() {
    }
}
