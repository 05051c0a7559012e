/*
 * Implements the failure hooks with plain Throwable behaviour: the full stack trace goes to the
 * given writer, and suppressed failures are attached with addSuppressed.
 */
package ndrive;

import java.io.PrintWriter;

public final class StackTraceReporter extends SettingsSerializer {
    @Override
    public final void printFailure(Throwable throwable, PrintWriter out) {
        throwable.printStackTrace(out);
    }

    @Override
    public final void addSuppressedFailure(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
