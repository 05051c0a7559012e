/*
 * Observable transformer chosen by kind. Kind 0 observes on the main thread, filters with NOT_NULL
 * and switch-maps through MultiTaskHandler kind 11, dropping the previous inner stream on each new
 * item. Other kinds pair the stream's items with the latest value from the payload observable.
 */
package ndrive;

import java.util.Objects;

public final class ChainOperator implements Observable.Transformer {
    public final int kind;
    public final Object payload;

    public ChainOperator(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call(Object obj) {
        Object obj2;
        if (kind == 0) {
            BasePresenter presenter = (BasePresenter) this.payload;
            Observable observable = (Observable) obj;
            Objects.requireNonNull(presenter);
            obj2 = observable.observeOn(MainThreadScheduler.Holder.INSTANCE).filter(MultiFunction2.NOT_NULL).switchMap((Mapper) new MultiTaskHandler(presenter, 11)::d);
        } else {
            // Example: if the stream emits a and then b before other emits x, the combiner sees
            // (a, null), then (b, null), then (b, x).
            Observable other = (Observable) this.payload;
            Observable observable = (Observable) obj;
            // The second source starts with a null value so that the combination emits right away.
            obj2 = Observable.combineLatest(observable, Observable.concat(Observable.just(null), other), Combiners.PAIR);
        }

        return obj2;
    }
}
