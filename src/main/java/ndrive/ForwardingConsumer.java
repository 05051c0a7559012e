/*
 * Forwards an AsyncResult's value to the target's current consumer only while it is refreshing, or
 * loading with a value and no error; otherwise null is forwarded. Nothing is sent when no consumer
 * is set.
 */
package ndrive;

public final class ForwardingConsumer implements ResultConsumer {
    public final ResultBinding.Target source;

    public ForwardingConsumer(ResultBinding.Target source) {
        this.source = source;
    }

    @Override
    public final void accept(Object object) {
        AsyncResult value = (AsyncResult) object;
        ResultConsumer destination = source.consumer;
        if (destination != null) {

            destination.accept((value.refreshing || (value.loading && value.value != null && value.error == null))
                    ? value.value : null);
        }
    }
}
