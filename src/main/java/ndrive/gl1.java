/*
 * Three-argument function: a combines one value from each of three sources. It is a
 * TripleCombiner, so RxFunctions.EIGHT can be handed to Observable.combineLatest (DashboardPresenter).
 */
package ndrive;

public interface gl1 extends TripleCombiner {
    Object a(Object first, Object second, Object third);

    @Override
    default Object merge(Object first, Object second, Object third) {
        return a(first, second, third);
    }
}
