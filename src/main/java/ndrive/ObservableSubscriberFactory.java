/*
 * For each downstream subscriber, builds a DeferredValueProducer and a SortingSubscriber that
 * share this factory's mapper, wrapped in a FunctionComparator. It then registers the operator in
 * the downstream's subscriptions and gives the downstream the producer. The returned operator is
 * the subscriber the upstream feeds.
 */
package ndrive;

public final class ObservableSubscriberFactory<T> implements Observable.Operator {
    public final FunctionComparator mapper;

    public ObservableSubscriberFactory(CompareFunction mapper) {
        this.mapper = new FunctionComparator(mapper);
    }

    @Override
    public final Object call(Object obj) {
        BaseSubscriber<T> downstream = (BaseSubscriber<T>) obj;
        DeferredValueProducer<T> producer = new DeferredValueProducer<T>(downstream);
        SortingSubscriber operator = new SortingSubscriber(this, producer, downstream);

        downstream.subscriptions.add(operator);
        downstream.setProducer(producer);

        return operator;
    }
}
