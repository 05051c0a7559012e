/*
 * Error handler of the automotive route planner's route picking: hands the error to the global
 * handler (ErrorHandlers.DEFAULT).
 */
package ndrive;

public final class RoutePickErrorHandlers {
    public static final Consumer<Throwable> DEFAULT = ErrorHandlers.DEFAULT;

    private RoutePickErrorHandlers() {
    }
}
