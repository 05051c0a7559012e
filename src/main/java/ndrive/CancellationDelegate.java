/*
 * Tells whether the request it belongs to was cancelled (RetryInterceptor checks a request's
 * CancelToken before and after each attempt).
 */
package ndrive;

public interface CancellationDelegate {
    boolean isCancelled();
}
