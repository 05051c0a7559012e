/*
 * Wraps a ResultStream (one result or an error) as a backpressured stream of that one item, so a
 * screen can go on with stream operators (StoreOfferDetailsFragment's price query).
 */
package ndrive;

public final class OperationWrapper {

    private OperationWrapper() {
    }

    public static <T> Observable2<T> wrap(ResultStream<T> result) {
        return Observable2.fromRx(ResultStream.toRx(result).toFlowable());
    }
}
