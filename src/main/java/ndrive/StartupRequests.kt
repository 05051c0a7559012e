/*
 * Whether StartupLoader is to load each source: when a request is disabled its stub is used.
 */
package ndrive

class PermissionRequest(val enabled: Boolean)

class SignalRequest(val enabled: Boolean)

class TrafficRequest(val enabled: Boolean)

class LocationRequest(val enabled: Boolean)
