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

    /** Keeps the other stream's latest value (the quick search's cached result, re-checked on a trigger). */
    public static final Combiner LATEST = (trigger, latest) -> latest;

    /** Pairs the latest values of the two streams (ChainOperator's other kinds). */
    public static final Combiner PAIR = new Combiner() {
        @Override
        public Object combine(Object first, Object second) {
            return new Pair<>(first, second);
        }
    };

    /**
     * (3D perspective, map rotated, rotation lock, fullscreen flag) to whether the compass shows:
     * while the map is in 3D or turned, unless rotation lock is on or the fullscreen flag is set
     * (MapLockPresenter).
     */
    public static final Mapper<Tuple4<Boolean, Boolean, Boolean, Boolean>, Boolean> TO_PAIR = values ->
            (values.first || values.second) && !values.third && !values.fourth;

    private Combiners() {
    }
}
