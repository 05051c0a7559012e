package ndrive;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ExecutorCallAdapter implements CallAdapter {
    public final Executor callbackExecutor;

    @Override
    public final Object adapt(Call call) {
        Executor executor = this.callbackExecutor;
        return executor != null ? new CallbackExecutorFactory.ExecutorBoundCall<>(executor, call) : call;
    }

    public final Type responseType;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
