/*
 * Stateless mapper that casts its argument to ExecutionException and passes that exception's cause
 * to hm8.K. Any other argument type fails the cast.
 */
package ndrive;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements rl8 {
    public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

    public ExecutionExceptionMapper() {
    }

    @Override
    public final nm8 a(Object executionException) {
        return hm8.K(((ExecutionException) executionException).getCause());
    }
}
