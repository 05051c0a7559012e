/*
 * What CrashReporter stamps on each crash record about the app itself: its version name.
 */
package ndrive

interface AppIdentity {
    val appVersion: String
}
