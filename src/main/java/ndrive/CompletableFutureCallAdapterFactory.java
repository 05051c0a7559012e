/*
 * Retrofit call adapter factory that lets service methods return CompletableFuture. The factory
 * checks the declared return type. Non-future types get null so that other factories can try them.
 * CompletableFuture<Foo> gets a body adapter that completes with the body or fails with an
 * HttpException, and CompletableFuture<Response<Foo>> gets an adapter that completes with the
 * whole response. Both adapters enqueue the call asynchronously and return a CallFuture whose
 * cancel can also cancel the HTTP call.
 */
package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {

    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public final CallAdapter a(Type returnType, Annotation[] annotations) {
        if (Utils.getRawType(returnType) != CompletableFuture.class) {
            // Returning null tells Retrofit that this factory does not handle the type.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                            + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // Taking the upper bound handles wildcards, so CompletableFuture<? extends Foo> yields
        // Foo.
        Type innerType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

        if (Utils.getRawType(innerType) != Response.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new BodyAdapter<>(innerType);
        }

        // Generic type is Response<T>. Extract T and create the Response version of the adapter.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
        }
        // For CompletableFuture<Response<User>>, responseType is User, which is the type the
        // converter must produce.
        Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new ResponseAdapter<>(responseType);
    }

    @IgnoreJRERequirement
    public static final class CallFuture<T> extends CompletableFuture<T> {

        public final Call<?> call;

        public CallFuture(Call<?> call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // Only cancel(true) aborts the network call; cancel(false) just marks the future
            // cancelled and leaves the request running.
            if (mayInterruptIfRunning) {
                call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @IgnoreJRERequirement
    public static final class BodyAdapter<R> implements CallAdapter {

        public final Type bodyType;

        public BodyAdapter(Type bodyType) {
            this.bodyType = bodyType;
        }

        @Override
        public final Type responseType() {
            return bodyType;
        }

        @Override
        public final Object adapt(Call call) {
            // enqueue returns at once, and the callback completes the future later; the cast
            // requires the call to be an OkHttpCall.
            CallFuture<R> future = new CallFuture<>(call);
            ((OkHttpCall) call).enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class BodyCallback implements Callback<R> {

            public final CompletableFuture<R> future;

            public BodyCallback(CompletableFuture<R> future) {
                this.future = future;
            }

            @Override
            public final void onResponse(Call<R> call, Response<R> response) {
                // A non-2xx status becomes an HttpException wrapping the response, so callers see
                // it as an exceptional completion; a success completes with whatever body the
                // response holds.
                if (response.isSuccessful()) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public final void onFailure(Call<R> call, Throwable throwable) {
                // Errors the call reports through onFailure pass unchanged to the future.
                future.completeExceptionally(throwable);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class ResponseAdapter<R> implements CallAdapter {

        public final Type responseType;

        public ResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Type responseType() {
            return responseType;
        }

        @Override
        public final Object adapt(Call call) {
            CallFuture<Response<R>> future = new CallFuture<>(call);
            ((OkHttpCall) call).enqueue(new ResponseCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class ResponseCallback implements Callback<R> {

            public final CompletableFuture<Response<R>> future;

            public ResponseCallback(CompletableFuture<Response<R>> future) {
                this.future = future;
            }

            @Override
            public final void onResponse(Call<R> call, Response<R> response) {
                // Every HTTP status completes normally here, so the caller must check the Response
                // for errors.
                future.complete(response);
            }

            @Override
            public final void onFailure(Call<R> call, Throwable throwable) {
                future.completeExceptionally(throwable);
            }
        }
    }
}
