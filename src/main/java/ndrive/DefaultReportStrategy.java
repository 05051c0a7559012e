/*
 * The ReportStrategy ErrorReporter starts with: it keeps no state between reports, so reset has
 * nothing to clear.
 */
package ndrive;

public final class DefaultReportStrategy implements ReportStrategy {

    @Override
    public void reset() {
    }
}
