/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * The SDK's listener: what a monitor reports to (MonitoringPresenter implements it).
 */
package ndrive;

public interface MonitorListener {

    void onStatus(MonitorStatus status);

    void requestSession(String id);

    void onMonitoringStarted();

    void onEvent(LocationUpdate event);

    void onMonitoringStopped();
}
