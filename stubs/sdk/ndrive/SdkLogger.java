/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * Only what MonitoringPresenter calls: the shared logger's warn, which logs nothing here.
 */
package ndrive;

public final class SdkLogger {

    public static final SdkLogger instance = new SdkLogger();

    private SdkLogger() {
    }

    public void warn(String tag, String message) {
    }
}
