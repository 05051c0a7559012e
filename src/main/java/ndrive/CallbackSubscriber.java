/*
 * A view result event handed to onValue (view, value) or, for a failure, to onError (view, error):
 * ResultDispatcher2 under the name the help centre's article load subscribes with.
 */
package ndrive;

public final class CallbackSubscriber implements Consumer<Object> {
    public final ResultDispatcher2 dispatcher;

    public CallbackSubscriber(BiConsumerCallback onValue, BiConsumerCallback onError) {
        this.dispatcher = new ResultDispatcher2(onValue, onError);
    }

    @Override
    public void accept(Object event) {
        dispatcher.accept(event);
    }
}
