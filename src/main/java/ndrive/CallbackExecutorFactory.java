/*
 * Holds ExecutorBoundCall, the Retrofit call wrapper that ExecutorCallAdapter hands out when it has
 * a callback executor: the wrapped call runs as usual, but the callbacks of enqueue are delivered
 * on that executor.
 */
package ndrive;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps ExecutorBoundCall, a Retrofit Call that forwards every operation to a wrapped call and
 * changes only where enqueue's callbacks run. enqueue wraps the caller's callback, and each answer
 * of the wrapped call is re-posted to the callback executor, so the caller's code runs there
 * rather than on the delivering thread; the private constructor leaves the outer class a mere
 * holder.
 */
public final class CallbackExecutorFactory {
    private CallbackExecutorFactory() {
    }

    public static final class ExecutorBoundCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorBoundCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // A null callback fails here, before the wrapped call is enqueued.
            Objects.requireNonNull(callback, "callback == null");
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    // Cancellation is checked inside the posted task, so a cancel made while the
                    // task waits in the executor's queue still turns the response into a failure.
                    callbackExecutor.execute(() -> {
                        // A call cancelled while the response was on its way reports a failure.
                        if (delegate.isCanceled()) {
                            // The wrapper, not the wrapped call, is passed, so the caller sees the
                            // call it enqueued.
                            callback.onFailure(ExecutorBoundCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorBoundCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorBoundCall.this, t));
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // Runs synchronously on the calling thread; the callback executor plays no part.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The copy keeps the same executor, so its callbacks go to the same place.
            return new ExecutorBoundCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
