/*
 * Retrofit call adapter factory that lets service methods return ResultStream (RetrofitServiceFactory
 * adds it for RemoteService). Return types other than ResultStream get null so that other factories
 * can try them. ResultStream<Foo> gets an adapter that runs the call once per subscriber (on the
 * subscribing thread) and gives the body, or fails with an HttpException for a non-2xx response.
 */
package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {

    public static ResultCallAdapterFactory create() {
        return new ResultCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ResultStream.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ResultStream return type must be parameterized as ResultStream<Foo>");
        }
        return new BodyAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
    }

    static final class BodyAdapter<R> implements CallAdapter<R, ResultStream<R>> {
        final Type responseType;

        BodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public ResultStream<R> adapt(Call<R> call) {
            // Each subscriber runs its own copy of the call.
            return ResultStream.fromCallable(() -> {
                Response<R> response = call.clone().execute();
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                return response.body();
            });
        }
    }
}
