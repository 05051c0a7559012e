/*
 * Filters of the errors a presenter reports.
 */
package ndrive;

import java.util.concurrent.CancellationException;

public final class ErrorFilters {
    /** Lets through every error but a cancellation (a run dropped for a newer one), as ErrorReporter does. */
    public static final Predicate2<Throwable> ACCEPTED = error -> !(error instanceof CancellationException);

    private ErrorFilters() {
    }
}
