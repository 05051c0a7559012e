/*
 * A fold step: takes the state built so far and the next item and returns the next state
 * (RouteEventParser folds engine responses into route and distance-marker state). It is a Combiner,
 * so a scan over a stream can use it directly.
 */
package ndrive;

public interface Converter extends Combiner {
    Object convert(Object state, Object item);

    @Override
    default Object combine(Object first, Object second) {
        return convert(first, second);
    }
}
