/*
 * The retry decision a RequestBuilder carries in its callback field: when a request ends with a
 * status outside 200-299, the retry interceptor asks shouldRetry with that status code and sends
 * the request once more when it answers true.
 */
package ndrive;

public abstract class DownloadCallback {
    public abstract boolean shouldRetry(int code);
}
