/*
 * Unsubscribe action of a file download (DownloadRetryCallback): cancels the token that the file
 * writer and the request share, so both stop.
 */
package ndrive;

public final class CancellationAdapter implements Action2 {
    public final CancelToken token;

    public CancellationAdapter(CancelToken token) {
        this.token = token;
    }

    @Override
    public void call() {
        token.cancel();
    }
}
