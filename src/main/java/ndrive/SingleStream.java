/*
 * The one-result stream source over a ResultStream: each Flowable subscriber gets the result's
 * value or its error (new Flowable<>(new SingleStream<>(result))). SubscribeHandler is the form
 * of a source that is handed each downstream subscriber (SingleSourceOperator).
 */
package ndrive;

public final class SingleStream<T> implements Flowable.OnSubscribe<T> {

    public interface SubscribeHandler {
        void subscribe(Object downstream);
    }

    public final ResultStream<T> source;

    public SingleStream(ResultStream<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Object subscriber) {
        Flowable.fromSingle(ResultStream.toRx(source)).onSubscribe.subscribe(subscriber);
    }
}
