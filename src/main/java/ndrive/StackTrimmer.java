/*
 * A way to shorten a stack trace: trim returns the trace itself or a shorter copy of it.
 * StackTraceTrimmer tries several of these in turn and falls back to StackTraceTrimmer2.
 */
package ndrive;

public interface StackTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
