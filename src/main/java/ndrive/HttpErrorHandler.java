/*
 * A request's retry decision (RequestBuilder.callback) told by HTTP status: onHttpError answers
 * for a status outside 200-299 whether the request is sent again, as shouldRetry.
 */
package ndrive;

public abstract class HttpErrorHandler extends DownloadCallback {

    public abstract boolean onHttpError(int statusCode);

    @Override
    public final boolean shouldRetry(int code) {
        return onHttpError(code);
    }
}
