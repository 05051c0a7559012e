/*
 * An unchecked exception with a message and an optional cause, both passed straight to
 * RuntimeException.
 */
package ndrive;

/**
 * Application runtime exception
 */
public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String message) {
        super(message);

    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

}
