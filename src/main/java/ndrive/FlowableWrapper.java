/*
 * A one-result stream handed on as a single (OfferTransform kind 5: the ad POI pin download).
 */
package ndrive;

public final class FlowableWrapper<T> {
    public final ResultStream<T> source;

    public FlowableWrapper(ResultStream<T> source) {
        this.source = source;
    }

    /** The only item of a backpressured stream (ObservableFactory's), failing when it has not exactly one. */
    public FlowableWrapper(Observable2<T> source) {
        this(ResultStream.fromRx(Observable2.toRx(source).singleOrError()));
    }

    public ResultStream<T> asSingle() {
        return source;
    }
}
