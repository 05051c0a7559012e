/*
 * Request with fixed message type 73008 that carries a URL, a request id and a RequestStore. Its
 * replaceable response function starts as NoOpResponse until setResponse swaps it.
 */
package ndrive;

public final class TimedRequest extends RequestBase {
    public final String url;
    public final long requestId;
    public final RequestStore store;
    public UnaryFunction response;

    @Override
    public final long getMessageType() {
        return 73008L;
    }

    @Override
    public final UnaryFunction getResponse() {
        return this.response;
    }

    @Override
    public final void setResponse(UnaryFunction function) {
        this.response = function;
    }

    public TimedRequest(RequestStore requestStore, long j, String str) {
        this.store = requestStore;
        this.requestId = j;
        this.url = str;
        this.response = NoOpResponse.INSTANCE;
    }
}
