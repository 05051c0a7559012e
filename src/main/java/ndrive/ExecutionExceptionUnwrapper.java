package ndrive;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionUnwrapper
implements ViewMapper {
    public static final ExecutionExceptionUnwrapper INSTANCE = new ExecutionExceptionUnwrapper();

    @Override
    public final ExecutableFuture apply(Object input) {
        return ResultFactory.immediateFailed(((ExecutionException)input).getCause());
    }
}
