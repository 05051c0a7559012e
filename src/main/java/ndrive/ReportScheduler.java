/*
 * Sends the driver's road reports (accident, police, speed camera, traffic) and decides when they
 * may be made. DefaultReportScheduler is the app's one; sendReports sends the stored reports.
 */
package ndrive;

public interface ReportScheduler {
    /** The kinds of road report a driver can send from the reports screen. */
    enum ReportType {
        CRASH, POLICE, RADAR, TRAFFIC
    }

    void sendReports();

    /** The boot sequence (InitTask) sends the reports still pending under this name. */
    default void init() {
        sendReports();
    }
}
