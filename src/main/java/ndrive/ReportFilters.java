/*
 * Filters of the stored road reports. DEFAULT keeps what the "reports" lookup found (a record, not
 * null) for DefaultReportScheduler.sendReports to upload.
 */
package ndrive;

public final class ReportFilters {
    public static final Predicate2<Object> DEFAULT = records -> records != null;

    private ReportFilters() {
    }
}
