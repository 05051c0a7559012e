/*
 * A one-result stream handed on as a single (OfferTransform kind 5: the ad POI pin download).
 */
package ndrive;

public final class FlowableWrapper<T> {
    public final ResultStream<T> source;

    public FlowableWrapper(ResultStream<T> source) {
        this.source = source;
    }

    public ResultStream<T> asSingle() {
        return source;
    }
}
