/*
 * Kind-number mapper of the road report requests. Kind 0 (DefaultReportScheduler.shouldReport):
 * whatever the account's session answer is, it becomes the report to make, the report type with
 * the place (IndexedFunction kind 6 sends it).
 */
package ndrive;

import android.util.Pair;

public final class ReportArgsFunction implements Mapper<Object, Object> {
    public final ReportScheduler.ReportType request;
    public final GeoPoint3 location;
    public final int kind;

    public ReportArgsFunction(ReportScheduler.ReportType request, GeoPoint3 location, int kind) {
        this.request = request;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object apply(Object session) {
        switch (kind) {
            case 0:
                return new Pair<>(request, location);
            default:
                throw new IllegalStateException("ReportArgsFunction kind " + kind);
        }
    }
}
