/*
 * The two-value combine step of the shared function dispatchers (FunctionDispatcher,
 * MultiFunction3, MultiTypeDispatcher): a Combiner under the name they implement, so they can be
 * handed to Observable.combineLatest and withLatestFrom.
 */
package ndrive;

public interface PairCombiner extends Combiner {
    /** Pairs the latest two values (first, second); the automotive navigation screen reads them as a Pair. */
    PairCombiner INSTANCE = (first, second) -> new androidx.core.util.Pair<>(first, second);
}
