/*
 * Operator that passes on only the items the predicate accepts; errors and the end go on as they
 * are (the download queue's progress filter).
 */
package ndrive;

public final class FilterOperator<T> implements Observable.Operator<T, T> {
    public final Predicate2<? super T> predicate;

    public FilterOperator(Predicate2<? super T> predicate) {
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object subscriber) {
        // The cast assumes a BaseSubscriber is passed in; any other subscriber type fails here
        // with a ClassCastException.
        final BaseSubscriber<? super T> downstream = (BaseSubscriber<? super T>) subscriber;
        return new BaseSubscriber<T>(downstream, true) {
            @Override
            public void onNext(T item) {
                boolean keep;
                try {
                    keep = predicate.test(item);
                } catch (Throwable error) {
                    // A throwing predicate ends the stream: unsubscribing first stops further
                    // upstream items, then the failure goes downstream and the item being tested
                    // is not passed on.
                    unsubscribe();
                    downstream.onError(error);
                    return;
                }
                // A rejected item is just dropped; with x -> x > 2 and items 1, 2, 3, only 3
                // reaches downstream.
                if (keep) {
                    downstream.onNext(item);
                }
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onCompleted() {
                downstream.onCompleted();
            }
        };
    }
}
