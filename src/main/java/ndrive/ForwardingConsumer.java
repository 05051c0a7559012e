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

    /** A result that can be loaded again: its value or error, and whether a load or refresh runs. */
    public static final class AsyncResult {
        public final Object value;
        public final Throwable error;
        public final boolean loading;
        public final boolean refreshing;

        public AsyncResult(Object value, Throwable error, boolean loading, boolean refreshing) {
            this.value = value;
            this.error = error;
            this.loading = loading;
            this.refreshing = refreshing;
        }
    }

    /** Binds results to a target. */
    public interface ResultBinding {
        /** Receives the bound values through its current consumer, which may be unset. */
        final class Target {
            public ResultConsumer consumer;
        }
    }
}
