/*
 * The two-value combine step of the shared dispatchers TaggedOperations and MultiKindDispatcher:
 * a Combiner under the name they implement, so they can be handed to Observable.combineLatest.
 */
package ndrive;

public interface BiTransformer extends Combiner {
}
