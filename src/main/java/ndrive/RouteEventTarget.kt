/*
 * Where DriveSessionManager.dispatchCommand sends a command: a RouteEventHandler gets it by a direct
 * call, any other target by a broadcast to NavBroadcastReceiver.
 */
package ndrive

interface RouteEventTarget
