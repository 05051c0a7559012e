/*
 * Stand-in for Google Mobile Ads internals (the update coordinator's lambdas): ads are not rebuilt;
 * only the members this app's code calls, handing values on, no ad logic.
 * apply hands the value on as a one-item stream.
 */
package ndrive;

public final class RequestLambdas implements Mapper<Object, StreamSource<Object>> {
    public final UpdateRequest request;
    public final UpdateCoordinator coordinator;
    public final int kind;

    public RequestLambdas(UpdateRequest request, UpdateCoordinator coordinator, int kind) {
        this.request = request;
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public StreamSource<Object> apply(Object value) {
        return Observable2.just(value);
    }
}
