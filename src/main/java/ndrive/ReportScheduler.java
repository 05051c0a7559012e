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

    /** Makes a report of this type at this place; emits whether it was made (DefaultReportScheduler). */
    ReactiveResult<Boolean> shouldReport(ReportType request, GeoPoint3 location);

    /** shouldReport under the name the reports screen sends a report by. */
    default ReactiveResult<Boolean> report(ReportType request, GeoPoint3 location) {
        return shouldReport(request, location);
    }

    /** The boot sequence (InitTask) sends the reports still pending under this name. */
    default void init() {
        sendReports();
    }
}
