/*
 * Three-argument function: combine joins one value from each of three sources. It is a
 * TripleCombiner, so RxFunctions.EIGHT can be handed to Observable.combineLatest (DashboardPresenter).
 */
package ndrive;

public interface TripleFunction extends TripleCombiner {
    Object combine(Object first, Object second, Object third);

    @Override
    default Object merge(Object first, Object second, Object third) {
        return combine(first, second, third);
    }
}
