/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * Only what MonitoringPresenter calls: building a monitor that reports to the given listener.
 */
package ndrive;

public class WdwSettings {

    public DrivingMonitor handle(MonitorListener listener) {
        return new DrivingMonitorImpl(listener);
    }
}
