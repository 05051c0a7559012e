/*
 * Error handler of the automotive route planner's route picking: hands the error to the global
 * handler (ErrorHandlers.DEFAULT).
 */
package ndrive;

public final class kr {
    public static final Consumer<Throwable> a = ErrorHandlers.DEFAULT;

    private kr() {
    }
}
