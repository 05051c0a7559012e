/*
 * For each downstream subscriber, builds a ScalarSubscription (the deferred value producer) and a SortingSubscriber that
 * share this factory's mapper, wrapped in a FunctionComparator. It then registers the operator in
 * the downstream's subscriptions and gives the downstream the producer. The returned operator is
 * the subscriber the upstream feeds.
 */
package ndrive;

public final class ObservableSubscriberFactory<T> implements Observable.Operator {
    public final FunctionComparator mapper;

    public ObservableSubscriberFactory(SortComparator mapper) {
        this.mapper = new FunctionComparator(mapper);
    }

    @Override
    public final Object call(Object obj) {
        BaseSubscriber<T> downstream = (BaseSubscriber<T>) obj;
        ScalarSubscription<T> producer = new ScalarSubscription<T>(downstream);
        SortingSubscriber operator = new SortingSubscriber(this, producer, downstream);

        downstream.subscriptions.add(operator);
        downstream.setProducer(producer);

        return operator;
    }
}
