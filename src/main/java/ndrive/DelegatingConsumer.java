/*
 * Adapts ResultConsumer to a TypefaceResultDispatcher by casting each value and handing it on.
 */
package ndrive;

public final class DelegatingConsumer implements ResultConsumer {
    public final TypefaceResultDispatcher dispatcher;

    public DelegatingConsumer(TypefaceResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(Object obj) {
        // Any other type throws ClassCastException.
        TypefaceRequest.Result result = (TypefaceRequest.Result) obj;
        this.dispatcher.dispatch(result);
    }

}
