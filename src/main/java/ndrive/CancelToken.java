/*
 * Cancellation flag of one download attempt: DownloadRetryCallback hands the same token to the
 * file writer (FileChunkWriter.openFile) and to the request, and cancelling the subscription
 * cancels it; readers check cancelled between chunks.
 */
package ndrive;

public class CancelToken implements CancellationDelegate {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /** cancelled under the name RetryInterceptor reads it by. */
    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
