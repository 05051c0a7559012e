/*
 * The two-value combine step of the shared function dispatchers (FunctionDispatcher,
 * MultiFunction3, MultiTypeDispatcher): a Combiner under the name they implement, so they can be
 * handed to Observable.combineLatest and withLatestFrom.
 */
package ndrive;

public interface PairCombiner extends Combiner {
}
