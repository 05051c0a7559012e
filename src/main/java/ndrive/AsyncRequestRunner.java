package ndrive;

public final class AsyncRequestRunner<I, O> implements ViewMapper<I, O> {
  public final AdRequestManager client;
  public final String methodName;
  public final JsonSerializer<I> requestCodec;
  public final JsonMapper<O> responseCodec;

  public AsyncRequestRunner(AdRequestManager client, String methodName, JsonSerializer<I> requestCodec, JsonMapper<O> responseCodec) {
    this.client = client;
    this.methodName = methodName;
    this.requestCodec = requestCodec;
    this.responseCodec = responseCodec;
  }

  public final ExecutableFuture<O> startCall(final I request) {
    final SettableResult<O> result = new SettableResult<>();
    final PendingCall call = this.client.fetchResponse();

    call.enqueue(new RequestSender(this, call, request, result), new CoordinateHelper(result, call));

    return result;
  }

  @Override
  public final ExecutableFuture<O> invoke(I i) {
    return startCall(i);
  }
}
