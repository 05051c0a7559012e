/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * Only what MonitoringPresenter uses: the type of the monitor it keeps.
 */
package ndrive;

public interface DrivingMonitor {
}
