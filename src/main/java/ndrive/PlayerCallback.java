/*
 * Callbacks for reporting errors (with or without a message), progress, size changes and
 * timestamps.
 */
package ndrive;

public interface PlayerCallback {
    public void onError(Exception exception);

    public void onErrorWithMessage(String message, Exception exception);

    public void onProgress(int progress);

    public void onSizeChanged(int width, int height);

    public void onTimestamp(boolean flag, long timestamp);
}
