/*
 * An HTTP call that got a response, but not a successful one. The failed response is kept when
 * there is one, so callers can read its status and body.
 */
package ndrive;

public class HttpException extends RuntimeException {
    public final transient retrofit2.Response<?> response;

    public HttpException(String message) {
        super(message);
        this.response = null;
    }

    public HttpException(retrofit2.Response<?> response) {
        super("HTTP request failed: " + response);
        this.response = response;
    }
}
