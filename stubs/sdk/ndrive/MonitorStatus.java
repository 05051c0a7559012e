/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * Only what MonitoringPresenter reads: the state of a status.
 */
package ndrive;

public final class MonitorStatus {

    public enum State {
        NOT_RUNNING
    }

    public final State state;

    public MonitorStatus(State state) {
        this.state = state;
    }
}
