/*
 * Who the app is, as requests and crash records name it: the app's version/identifier text and
 * its package name.
 * guess: the first value (SettingsSerializer.appIdentifier in RouteSyncTask) is what CrashReporter
 * reads as appVersion.
 */
package ndrive

class AppIdentity(val appVersion: String, val packageName: String)
