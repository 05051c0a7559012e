/*
 * How ErrorReporter prepares a report: reset clears any per-report state it kept before the next
 * failure is reported.
 */
package ndrive;

public interface ReportStrategy {

    void reset();
}
