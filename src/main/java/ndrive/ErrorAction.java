/*
 * ErrorHandlers.DEFAULT (hands the error to the global handler) under the name the details
 * presenter subscribes with; an instance built on an ErrorHandler (kind 6: the quick search's
 * task errors) hands each error to that handler.
 */
package ndrive;

public final class ErrorAction implements Consumer<Throwable> {
    public static final Consumer<Throwable> INSTANCE = ErrorHandlers.DEFAULT;

    public final ErrorHandler handler;
    public final int kind;

    public ErrorAction(ErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        try {
            handler.handleException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, error);
        } catch (IllegalAccessException | java.lang.reflect.InvocationTargetException failure) {
            // A handler that cannot be reached: the error goes to the global handler instead.
            INSTANCE.accept(error);
        }
    }
}
