/*
 * Handles a failed APK update download (SwitchFunction3's payload error kind hands the error to
 * the location settings' errorHandler).
 */
package ndrive;

public interface ApkErrorSink {
    void handle(Throwable th);
}
