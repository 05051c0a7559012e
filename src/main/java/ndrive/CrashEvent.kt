/*
 * One caught error to report: the throwable, whether the app handled it and whether it was fatal.
 */
package ndrive

data class CrashEvent(val error: Throwable, val handled: Boolean, val fatal: Boolean)
