/*
 * One caught error as CrashReporter records it: the ErrorReport that ErrorReporter builds (the
 * failure and its two flags), read under the names the crash record uses.
 * guess: CrashEvent is ErrorReport (same shape: a Throwable and two flags, with fatal by name);
 * handled is read as "not rethrown", since ErrorReporter rethrows only the failures it does not
 * handle.
 */
package ndrive

typealias CrashEvent = ErrorReport

val ErrorReport.error: Throwable
    get() = cause

val ErrorReport.handled: Boolean
    get() = !rethrown
