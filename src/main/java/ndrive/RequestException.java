/*
 * A request that failed; the subclasses say how (ServerResponseParseException: the reply could not
 * be parsed), keeping the underlying cause.
 */
package ndrive;

public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
