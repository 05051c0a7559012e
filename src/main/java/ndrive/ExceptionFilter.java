/*
 * Decides whether a failure seen by ErrorReporter.handleUncaught must escape after it has been
 * reported.
 */
package ndrive;

public interface ExceptionFilter {

    boolean matches(Throwable ex);
}
