/*
 * Retrofit call adapter factory for service methods that return this app's single-result Flowable
 * (HttpApiClient adds it for ApiService): the same call as ResultCallAdapterFactory's ResultStream
 * (run once per subscriber, the body, or an HttpException for a non-2xx response), handed on as a
 * Flowable. Other return types get null so that other factories can try them.
 */
package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class FlowableCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Flowable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Flowable return type must be parameterized as Flowable<Foo>");
        }
        return new FlowableAdapter<>(new ResultCallAdapterFactory.BodyAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType)));
    }

    static final class FlowableAdapter<R> implements CallAdapter<R, Flowable<R>> {
        final ResultCallAdapterFactory.BodyAdapter<R> body;

        FlowableAdapter(ResultCallAdapterFactory.BodyAdapter<R> body) {
            this.body = body;
        }

        @Override
        public Type responseType() {
            return body.responseType();
        }

        @Override
        public Flowable<R> adapt(Call<R> call) {
            return AsyncBridge.wrap(body.adapt(call));
        }
    }
}
