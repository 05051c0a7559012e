/*
 * ErrorHandlers.DEFAULT (hands the error to the global handler) under the name the details
 * presenter subscribes with.
 */
package ndrive;

public final class ErrorAction {
    public static final Consumer<Throwable> INSTANCE = ErrorHandlers.DEFAULT;

    private ErrorAction() {
    }
}
